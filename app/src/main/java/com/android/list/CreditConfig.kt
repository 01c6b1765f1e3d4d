package com.android.list

/**
 * The withdraw page's two plans: the first (cash options) and the second (the confirm grid). The pages
 * that open the withdraw tab name them by their own words; each name is one of the two plans.
 */
enum class CreditConfig {
    Option, Confirm;

    /**
     * The aliases are the same two instances, so == and when match them as Option or Confirm.
     */
    companion object {
        val Share = Option
        val Help = Confirm
        val Money = Option
        val Gold = Confirm
        val Primary = Option
        val Secondary = Confirm
    }
}
