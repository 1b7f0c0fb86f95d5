// Stand-in for the IronSource SDK's error type (not served by any registry).
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorMessage: String?)
