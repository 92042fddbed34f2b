package app.ui.util;

import app.schedule.Weekday;

// Maps Weekday ordinals to switch case numbers.
public final class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$app$schedule$Weekday;

    static {
        // Ordinals not set below stay 0, which matches no case number.
        int[] caseNumbers = new int[Weekday.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialisation.
        try {
            caseNumbers[Weekday.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Weekday.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Weekday.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Weekday.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Weekday.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Weekday.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Weekday.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$schedule$Weekday = caseNumbers;
    }
}
