/*
 * At class load, builds one array indexed by DayOfWeek ordinal that gives MONDAY through SUNDAY
 * the values 1 to 7, for switch statements over the enum.
 */
package app.ui.util;

import org.threeten.bp.DayOfWeek;

// Maps DayOfWeek ordinals to switch case numbers.
public final class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$app$schedule$Weekday;

    static {
        // Sized from values() so that every ordinal is a valid index; any slot left unassigned
        // stays 0, which matches no case.
        int[] caseNumbers = new int[DayOfWeek.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant leaves
        // only that slot at 0 and the remaining days are still filled.
        try {
            caseNumbers[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Published only after all seven slots are attempted, so readers never see a partly filled
        // array.
        $SwitchMap$app$schedule$Weekday = caseNumbers;
    }
}
