package app.coupon

/**
 * What the coupon sheet shows: the code, whether the campaign has a web address to open, and what
 * opening it does.
 */
data class CouponDialogViewEntity(
    val action: () -> Unit,
    val isWebAddressEmpty: Boolean,
    @JvmField val couponCode: String?,
    val isTabletView: Boolean
)
