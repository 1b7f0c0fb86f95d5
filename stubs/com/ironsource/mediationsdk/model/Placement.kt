// Stand-in for the IronSource SDK's placement type (not served by any registry).
package com.ironsource.mediationsdk.model

class Placement
