package auth

/**
 * The sign-in services an Authenticator can stand for.
 */
enum class AuthProvider {
    GOOGLE
}
