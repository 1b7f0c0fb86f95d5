/*
 * Subclasses must implement S, T, U and V. W defaults to a no-op.
 */
package cu

abstract class a0_2 : fu.o_2() {
    abstract fun S()

    abstract fun T(): Any?

    abstract fun U(item: p_2<*>)

    abstract fun V(op: fu.o_2.c_2?): fu.a0_2?

    open fun W() {}
}
