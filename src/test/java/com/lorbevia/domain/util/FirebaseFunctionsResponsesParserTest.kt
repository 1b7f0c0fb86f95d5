/*
 * Checks which exception the parser raises for each kind of bad field in the raw maps. A missing
 * transaction date gives ParseException, and a date held as an Int gives ClassCastException. An
 * inventory date held as an Int gives ParseException, and a missing one gives
 * IllegalStateException.
 */
package com.lorbevia.domain.util

import app.dailybonus.data.DailyBonusStateMapper
import battlepassparser.LorviDorInfoParserImpl
import org.junit.Assert.assertThrows
import org.junit.Test

class FirebaseFunctionsResponsesParserTest {
    private val parser = FirebaseFunctionsResponsesParser(DailyBonusStateMapper(), LorviDorInfoParserImpl())

    @Test
    fun transactionWithoutDateIsAParseError() {
        assertThrows(FirebaseFunctionsResponsesParser.ParseException::class.java) {
            parser.parseTransaction(mapOf("coinsDiff" to 5.0, "type" to 1))
        }
    }

    @Test
    fun transactionDateOfAnotherNumberTypeIsRefused() {
        assertThrows(ClassCastException::class.java) {
            // 1_700_000_000 fits in an Int, so Kotlin boxes it as Integer, not Long.
            parser.parseTransaction(mapOf("coinsDiff" to 5.0, "date" to 1_700_000_000, "type" to 1))
        }
    }

    @Test
    fun inventoryWonDateMustBeALong() {
        // wonDateMillis is 5, an Int literal, while id is 1L, so only the date has the wrong
        // number type.
        val item = mapOf(
            "id" to 1L, "wonDateMillis" to 5, "resellPrice" to 10.0,
            "marketHashName" to "a", "imageUrl" to "u", "name" to "n", "price" to 1.0,
        )
        assertThrows(FirebaseFunctionsResponsesParser.ParseException::class.java) { parser.parseInventoryItem(item) }
        // Map minus a key copies the map without that entry, so this case is the same item with no
        // date.
        assertThrows(IllegalStateException::class.java) { parser.parseInventoryItem(item - "wonDateMillis") }
    }
}
