/*
 * Builds the text for a date header in the transaction feed from an OffsetDateTime. The date is
 * formatted with a pattern taken from StringDecoder, and a genitive month name from resources
 * follows it. A decoded separator comes next, then a day label. Today and yesterday get relative
 * words, and every other date gets its weekday name.
 */
package app.transactions

import android.content.Context
import org.threeten.bp.OffsetDateTime as DateItem
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

class DateHeaderFormatter {
    /**
     * Returns null when the date is null or formats to an empty string. For a date one day before
     * LocalDate.now(), the result is the formatted date, a space, the genitive month, the
     * separator, then the yesterday string in place of the weekday.
     */
    fun formatHeaderDate(ctx: Context, dateItem: DateItem?): String? {
        val dateStr = dateItem?.let { DateFormatter.ofPattern(StringDecoder.decode(31074)).format(it) }
        if (dateStr.isNullOrEmpty()) return null

        // The date's own local date is used, so the offset stored in the value decides which
        // calendar day is compared.
        val localDate = dateItem?.toLocalDate() ?: return null
        val dayOfWeekOrRelative: String? = when (localDate) {
            // Today is tested before yesterday, and both are tested before the weekday, so a
            // relative word replaces the weekday name. LocalDate.now() reads the device clock and
            // default zone at each check.
            LocalDate.now() -> ctx.getString(R.string.text_day_of_week_today)
            LocalDate.now().minusDays(1) -> ctx.getString(R.string.text_day_of_week_yesterday)
            else -> when (localDate.dayOfWeek) {
                DayOfWeek.MONDAY -> ctx.getString(R.string.text_day_of_week_monday)
                DayOfWeek.TUESDAY -> ctx.getString(R.string.text_day_of_week_tuesday)
                DayOfWeek.WEDNESDAY -> ctx.getString(R.string.text_day_of_week_wednesday)
                DayOfWeek.THURSDAY -> ctx.getString(R.string.text_day_of_week_thursday)
                DayOfWeek.FRIDAY -> ctx.getString(R.string.text_day_of_week_friday)
                DayOfWeek.SATURDAY -> ctx.getString(R.string.text_day_of_week_saturday)
                DayOfWeek.SUNDAY -> ctx.getString(R.string.text_day_of_week_sunday)
                else -> null
            }
        }

        // monthValue is always 1 to 12, and each month maps to its genitive resource string.
        val monthName = when (localDate.monthValue) {
            1 -> ctx.getString(R.string.text_month_january_genitive)
            2 -> ctx.getString(R.string.text_month_february_genitive)
            3 -> ctx.getString(R.string.text_month_march_genitive)
            4 -> ctx.getString(R.string.text_month_april_genitive)
            5 -> ctx.getString(R.string.text_month_may_genitive)
            6 -> ctx.getString(R.string.text_month_june_genitive)
            7 -> ctx.getString(R.string.text_month_july_genitive)
            8 -> ctx.getString(R.string.text_month_august_genitive)
            9 -> ctx.getString(R.string.text_month_september_genitive)
            10 -> ctx.getString(R.string.text_month_october_genitive)
            11 -> ctx.getString(R.string.text_month_november_genitive)
            12 -> ctx.getString(R.string.text_month_december_genitive)
            else -> StringDecoder.decode(31075)
        }

        // The month is joined with a literal space. The day label is joined through the decoded
        // separator.
        return "$dateStr $monthName" + StringDecoder.decode(31076) + dayOfWeekOrRelative
    }
}
