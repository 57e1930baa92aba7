/*
 * Holds a sale as a parcelable UI model whose fields are all nullable and default to null, so it
 * can be built from partial data. Its formatters turn the raw card number, price and timestamps
 * into display text. Each formatter reads only its own field, so they can be called in any order.
 */
package com.solsalia.doost.ui.solvalio.domain.entitiy

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat

@Parcelize
data class DoostSaleViewEntity(
	val name: String? = null,

	val surname: String? = null,

	val customerNo: String? = null,

	val cardEndDate: String? = null,

	val salePlanName: String? = null,

	val salePlanType: Int? = null,

	val saleInfo: SaleInfoViewEntity? = null,

	val salePlanInfo: String? = null,

	val salePlanCardNo: String? = null,

	val saleStatus: String? = null,

	val startDate: String? = null,

	val endDate: String? = null,

	val paidPrice: Double? = null,

	val discountInfoText: String? = null,

	val saleProperties: List<SalePropertiesViewEntity>? = null,
) : Parcelable {
	/**
	 * Splits the number into groups of four joined by spaces: "1234567812345678" becomes "1234
	 * 5678 1234 5678". A shorter remainder forms the last group, and a null number stays null.
	 */
	fun formatSalePlanCardNo(): String? {
		return salePlanCardNo?.chunked(4)
			?.joinToString(" ")
	}

	/**
	 * Uses Double.toString with a comma as decimal mark, so 149.9 shows as "149,9 TL" and 150.0 as
	 * "150,0 TL".
	 */
	fun formatPaidPrice(): String? = "${paidPrice.toString().replace(".", ",")} TL"


	/**
	 * Reads a yyyy-MM-dd'T'HH:mm:ss timestamp and rewrites it as dd.MM.yyyy. A null or unparsable
	 * endDate is logged and gives an empty string.
	 */
	fun formatEndDate(): String {
		return try {
			val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
			val formatter = SimpleDateFormat("dd.MM.yyyy")
			formatter.format(parser.parse(endDate))
		} catch (e: Exception) {
			e.printStackTrace()
			""
		}
	}

	/**
	 * Formats like formatEndDate, but from startDate.
	 */
	fun formatStartDate(): String {
		return try {
			val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
			val formatter = SimpleDateFormat("dd.MM.yyyy")
			formatter.format(parser.parse(startDate))
		} catch (e: Exception) {
			e.printStackTrace()
			""
		}
	}

	companion object {
		// Matches every character that is not a digit
		private val nonDigitRegex = Regex("[^\\d]")
	}

}
