package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import strings.StringTable;

/** Static registry of configuration keys. */
public final class ConfigRegistry {

    /**
     * Each register call appends here, so the list keeps the order of the static block below. This
     * initializer must stay above that block: static initializers run in textual order, and
     * register would otherwise see a null list. Adding through the synchronized wrapper is
     * thread-safe, but iterating it needs a synchronized block on the list itself.
     */
    public static final List entries = Collections.synchronizedList(new ArrayList());

    /**
     * Each of these static final fields must be assigned exactly once in the static block, or the
     * class does not compile.
     */
    public static final ConfigKey shortCacheTimeout;
    public static final ConfigKey hourInterval;
    public static final ConfigKey dayInterval;
    public static final ConfigKey dayOrHourInterval;
    public static final ConfigKey leadingTextValue;
    public static final ConfigKey trailingTextValue;
    public static final ConfigKey maxItemsSmall;
    public static final ConfigKey bufferSizeLarge;
    public static final ConfigKey bufferSizeCopy;
    public static final ConfigKey maxItemsMedium;
    public static final ConfigKey maxItemsHuge;
    public static final ConfigKey maxItemsMediumTwo;
    public static final ConfigKey maxItemsFifty;
    public static final ConfigKey maxItemsTenThousand;
    public static final ConfigKey maxRetryCount;
    public static final ConfigKey maxItemsHugeCopy;
    public static final ConfigKey sessionLimit;
    public static final ConfigKey tokenLifetime;
    public static final ConfigKey retentionPeriod;
    public static final ConfigKey pollInterval;
    public static final ConfigKey batchDelay;
    public static final ConfigKey flushDelay;
    public static final ConfigKey cooldownDelay;
    public static final ConfigKey expiryWindow;
    public static final ConfigKey retryDelay;
    public static final ConfigKey sessionWindow;
    public static final ConfigKey maxAttempts;
    public static final ConfigKey monthlyWindow;
    public static final ConfigKey weeklyCount;
    public static final ConfigKey maxBatchSize;
    public static final ConfigKey mediumCount;
    public static final ConfigKey largeCount;
    public static final ConfigKey timeoutMillis;
    public static final ConfigKey enabledFlag;
    public static final ConfigKey labelText;
    public static final ConfigKey sentinelLong;
    public static final ConfigKey sentinelInt;
    public static final ConfigKey sentinelDouble;
    public static final ConfigKey batchLimit;
    public static final ConfigKey pageSize;
    public static final ConfigKey defaultCount;
    public static final ConfigKey weekWindow;
    public static final ConfigKey twoHourWindow;
    public static final ConfigKey disabledFlag;
    public static final ConfigKey twoHourInterval;

    public static final ConfigKey settingV;
    public static final ConfigKey settingW;
    public static final ConfigKey settingX;
    public static final ConfigKey settingY;
    public static final ConfigKey settingZ;
    public static final ConfigKey settingA0;
    public static final ConfigKey settingB0;
    public static final ConfigKey settingC0;
    public static final ConfigKey settingD0;
    public static final ConfigKey settingE0;
    public static final ConfigKey settingF0;
    public static final ConfigKey numericSetting;
    public static final ConfigKey settingG0;
    public static final ConfigKey settingH0;
    public static final ConfigKey settingI0;
    public static final ConfigKey settingJ0;
    public static final ConfigKey settingK0;
    public static final ConfigKey settingL0;
    public static final ConfigKey settingM0;
    public static final ConfigKey settingN0;
    public static final ConfigKey settingO0;
    public static final ConfigKey settingP0;
    public static final ConfigKey settingQ0;
    public static final ConfigKey settingR0;
    public static final ConfigKey settingS0;
    public static final ConfigKey settingT0;
    public static final ConfigKey settingU0;
    public static final ConfigKey settingV0;
    public static final ConfigKey settingW0;
    public static final ConfigKey settingX0;
    public static final ConfigKey settingY0;
    public static final ConfigKey settingZ0;
    public static final ConfigKey settingUpperA0;

    static {
        Collections.synchronizedSet(new HashSet());

        // Defaults are boxed by literal type: an L suffix gives Long, a plain integer literal
        // gives Integer, a decimal gives Double, and Boolean constants stay Boolean. Callers that
        // cast a key's value must match that type.
        shortCacheTimeout = register(StringTable.get(33362), 10_000L, 10_000L, ShortCacheTimeoutSupplier.INSTANCE);
        hourInterval = register(StringTable.get(33363), 3_600_000L, 3_600_000L, SdkFlagSupplier.INSTANCE);
        // SessionPrefs.initPreferences casts this key's value to Long, so this default must keep
        // its L suffix. 86_400_000 is 24 × 3_600_000.
        dayInterval = register(StringTable.get(33364), 86_400_000L, 86_400_000L, DayIntervalSupplier.INSTANCE);
        // This is the only entry whose two defaults differ: 86_400_000 is the default value and
        // 3_600_000 is the compile-time default.
        dayOrHourInterval = register(
                StringTable.get(33365),
                86_400_000L,
                3_600_000L,
                DayOrHourIntervalSupplier.INSTANCE);
        leadingTextValue = register(
                StringTable.get(33366),
                StringTable.get(33367),
                StringTable.get(33367),
                LeadingTextValueSupplier.INSTANCE);
        trailingTextValue = register(
                StringTable.get(33368),
                StringTable.get(33369),
                StringTable.get(33369),
                TrailingTextValueSupplier.INSTANCE);
        maxItemsSmall = register(StringTable.get(33370), 100, 100, SampleRateProvider.instance);
        bufferSizeLarge = register(
                StringTable.get(33371),
                65_536,
                65_536,
                IntervalConfigSupplier.INSTANCE);
        bufferSizeCopy = register(StringTable.get(33372), 65_536, 65_536, BufferSizeCopySupplier.INSTANCE);
        maxItemsMedium = register(StringTable.get(33373), 1_000, 1_000, MaxItemsMediumSupplier.INSTANCE);
        maxItemsHuge = register(StringTable.get(33374), 100_000, 100_000, MaxItemsHugeSupplier.INSTANCE);
        maxItemsMediumTwo = register(StringTable.get(33375), 1_000, 1_000, IntFlagSupplier2.instance);
        maxItemsFifty = register(StringTable.get(33376), 50_000, 50_000, IntFlagSupplier.INSTANCE);
        maxItemsTenThousand = register(StringTable.get(33377), 10_000, 10_000, MaxItemsTenThousandSupplier.INSTANCE);
        maxRetryCount = register(StringTable.get(33378), 10, 10, DynamicIntFlagW.INSTANCE);
        maxItemsHugeCopy = register(StringTable.get(33379), 100_000, 100_000, MaxItemsHugeCopySupplier.INSTANCE);
        sessionLimit = register(StringTable.get(33380), StringTable.get(33381), StringTable.get(33381), SessionLimitSupplier.INSTANCE);
        tokenLifetime = register(
                StringTable.get(33382),
                43_200_000L,
                43_200_000L,
                BoolFlagSupplier.instance);
        // No field holds this key, so it can be reached only through entries. The same applies to
        // the other bare register calls below.
        register(
                StringTable.get(33383),
                3_600_000L,
                3_600_000L,
                BundleHelper.alternateInstance);
        retentionPeriod = register(StringTable.get(33384), 3_600_000L, 3_600_000L, RetentionPeriodSupplier.INSTANCE);
        pollInterval = register(StringTable.get(33385), 10_000L, 10_000L, PollIntervalSupplier.INSTANCE);
        batchDelay = register(StringTable.get(33386), 1_000L, 1_000L, BatchDelaySupplier.INSTANCE);
        flushDelay = register(StringTable.get(33387), 500L, 500L, FlushDelaySupplier.INSTANCE);
        cooldownDelay = register(StringTable.get(33388), 60_000L, 60_000L, StringFlagSupplier.instance);
        expiryWindow = register(StringTable.get(33389), 86_400_000L, 86_400_000L, LongFlagSupplier.instance);
        // 604_800_000 is 7 × 86_400_000.
        retryDelay = register(StringTable.get(33390), 604_800_000L, 604_800_000L, RetryDelaySupplier.INSTANCE);
        sessionWindow = register(StringTable.get(33391), 15_000L, 15_000L, SessionWindowSupplier.INSTANCE);
        maxAttempts = register(
                StringTable.get(33392),
                1_800_000L,
                1_800_000L,
                ConfigListSupplier.INSTANCE);
        monthlyWindow = register(StringTable.get(33393), 6, 6, EventLimitProvider.instance);
        // 2_419_200_000 is 4 × 604_800_000. It exceeds Integer.MAX_VALUE (2_147_483_647), so the
        // literal only compiles with its L suffix.
        weeklyCount = register(StringTable.get(33394), 2_419_200_000L, 2_419_200_000L, WeeklyCountSupplier.INSTANCE);
        maxBatchSize = register(StringTable.get(33395), 4, 4, DynamicIntFlagF.INSTANCE);
        mediumCount = register(StringTable.get(33396), 200, 200, DynamicIntFlagI.INSTANCE);
        // A null supplier is passed through unchanged, because register does not check its
        // arguments.
        largeCount = register(StringTable.get(33397), 25, 25, null);
        timeoutMillis = register(StringTable.get(33398), 500, 500, null);
        enabledFlag = register(StringTable.get(33399), 25, 25, null);
        labelText = register(StringTable.get(33400), 5_000L, 5_000L, PrimaryFlagSupplier.INSTANCE);
        sentinelLong = register(
                StringTable.get(33401),
                Boolean.FALSE,
                Boolean.FALSE,
                ConfigFlagSupplier.INSTANCE);
        sentinelInt = register(
                StringTable.get(33402),
                StringTable.get(33403),
                StringTable.get(33403),
                SentinelIntSupplier.INSTANCE);
        // The three negative defaults that follow box to different types: -1L to Long, -2 to
        // Integer and -3.0 to Double.
        sentinelDouble = register(
                StringTable.get(33404),
                -1L,
                -1L,
                SentinelDoubleSupplier.INSTANCE);
        batchLimit = register(
                StringTable.get(33405),
                -2,
                -2,
                BatchLimitSupplier.INSTANCE);
        pageSize = register(
                StringTable.get(33406),
                -3.0,
                -3.0,
                BoolConfigSupplier.INSTANCE);
        defaultCount = register(
                StringTable.get(33407),
                50,
                50,
                IntConfigSupplier.INSTANCE);
        weekWindow = register(StringTable.get(33408), 27, 27, WeekWindowSupplier.INSTANCE);
        twoHourWindow = register(StringTable.get(33409), 100, 100, TwoHourWindowSupplier.INSTANCE);
        disabledFlag = register(StringTable.get(33410), 604_800_000L, 604_800_000L, ServiceFlagSupplier.INSTANCE);
        // 7_200_000 is 2 × 3_600_000.
        twoHourInterval = register(StringTable.get(33411), 7_200_000L, 7_200_000L, TwoHourIntervalSupplier.INSTANCE);
        register(StringTable.get(33412), Boolean.TRUE, Boolean.TRUE, RegisteredOnFlagSupplier.INSTANCE);
        settingV = register(StringTable.get(33413), Boolean.FALSE, Boolean.FALSE, null);
        settingW = register(
                StringTable.get(33414),
                Boolean.FALSE,
                Boolean.FALSE,
                ExperimentIdsSupplier.INSTANCE);
        settingX = register(StringTable.get(33415), Boolean.FALSE, Boolean.FALSE, SettingXSupplier.INSTANCE);
        settingY = register(StringTable.get(33416), Boolean.FALSE, Boolean.FALSE, SettingYSupplier.INSTANCE);
        settingZ = register(StringTable.get(33417), Boolean.TRUE, Boolean.TRUE, SettingZSupplier.INSTANCE);
        settingA0 = register(StringTable.get(33418), Boolean.FALSE, Boolean.FALSE, EventConfigSupplier.INSTANCE);
        settingB0 = register(StringTable.get(33419), Boolean.FALSE, Boolean.FALSE, ConfigProvider.instance);
        settingC0 = register(StringTable.get(33420), Boolean.FALSE, Boolean.FALSE, SettingC0Supplier.INSTANCE);
        settingD0 = register(StringTable.get(33421), Boolean.FALSE, Boolean.FALSE, DynamicFlagB.INSTANCE);
        settingE0 = register(StringTable.get(33422), Boolean.TRUE, Boolean.TRUE, DynamicFlagC.INSTANCE);
        settingF0 = register(StringTable.get(33423), Boolean.TRUE, Boolean.TRUE, SecondaryFlagSupplier.INSTANCE);
        register(StringTable.get(33424), Boolean.FALSE, Boolean.FALSE, RegisteredOffFlagSupplier.INSTANCE);
        // 203_600 boxes to Integer, unlike the Boolean entries around it.
        numericSetting = register(StringTable.get(33425), 203_600, 203_600, NumericSettingSupplier.INSTANCE);
        register(StringTable.get(33426), Boolean.FALSE, Boolean.FALSE, SecondRegisteredOffFlagSupplier.INSTANCE);
        register(StringTable.get(33427), Boolean.FALSE, Boolean.FALSE, ThirdRegisteredOffFlagSupplier.INSTANCE);
        settingG0 = register(StringTable.get(33428), Boolean.TRUE, Boolean.TRUE, ThresholdSupplier.INSTANCE);
        settingH0 = register(StringTable.get(33429), Boolean.TRUE, Boolean.TRUE, CountConfigSupplier.INSTANCE);
        settingI0 = register(StringTable.get(33430), Boolean.TRUE, Boolean.TRUE, PdfViewerActions.INSTANCE);
        settingJ0 = register(StringTable.get(33431), Boolean.TRUE, Boolean.TRUE, SettingJ0Supplier.INSTANCE);
        settingK0 = register(StringTable.get(33432), Boolean.FALSE, Boolean.FALSE, ClientFlagSupplier.INSTANCE);
        register(StringTable.get(33433), Boolean.FALSE, Boolean.FALSE, FourthRegisteredOffFlagSupplier.INSTANCE);
        settingL0 = register(StringTable.get(33434), Boolean.FALSE, Boolean.FALSE, SettingL0Supplier.INSTANCE);
        settingM0 = register(StringTable.get(33435), Boolean.TRUE, Boolean.TRUE, ProtoFlagSupplier.instance);
        register(StringTable.get(33436), Boolean.TRUE, Boolean.TRUE, SecondRegisteredOnFlagSupplier.INSTANCE);
        settingN0 = register(StringTable.get(33437), Boolean.TRUE, Boolean.TRUE, SettingN0Supplier.INSTANCE);
        settingO0 = register(StringTable.get(33438), Boolean.TRUE, Boolean.TRUE, SettingO0Supplier.INSTANCE);
        settingP0 = register(StringTable.get(33439), Boolean.TRUE, Boolean.TRUE, AppConfigSupplier.INSTANCE);
        register(StringTable.get(33440), Boolean.TRUE, Boolean.TRUE, ThirdRegisteredOnFlagSupplier.INSTANCE);
        settingQ0 = register(StringTable.get(33441), Boolean.TRUE, Boolean.TRUE, SettingQ0Supplier.INSTANCE);
        settingR0 = register(StringTable.get(33442), Boolean.TRUE, Boolean.TRUE, DynamicFlagL.INSTANCE);
        settingS0 = register(StringTable.get(33443), Boolean.TRUE, Boolean.TRUE, TertiaryFlagSupplier.INSTANCE);
        settingT0 = register(StringTable.get(33444), Boolean.FALSE, Boolean.FALSE, ClientConfigSupplier.INSTANCE);
        settingU0 = register(StringTable.get(33445), Boolean.FALSE, Boolean.FALSE, OnBoardingSigningSecretWordInjector.INSTANCE);
        register(StringTable.get(33446), Boolean.FALSE, Boolean.FALSE, FifthRegisteredOffFlagSupplier.INSTANCE);
        settingV0 = register(StringTable.get(33447), Boolean.TRUE, Boolean.TRUE, SettingV0Supplier.INSTANCE);
        settingW0 = register(StringTable.get(33448), Boolean.TRUE, Boolean.TRUE, RateConfigSupplier.INSTANCE);
        settingX0 = register(StringTable.get(33449), Boolean.TRUE, Boolean.TRUE, SettingX0Supplier.INSTANCE);
        settingY0 = register(StringTable.get(33450), Boolean.FALSE, Boolean.FALSE, SettingY0Supplier.INSTANCE);
        settingZ0 = register(StringTable.get(33451), Boolean.TRUE, Boolean.TRUE, ProviderFlagSupplier.INSTANCE);
        settingUpperA0 = register(StringTable.get(33452), Boolean.TRUE, Boolean.TRUE, SettingUpperA0Supplier.INSTANCE);
    }

    /** Helper to register a ConfigKey. */
    public static ConfigKey register(String key, Object defaultValue, Object compileTimeDefault, ValueSupplier supplier) {
        // No duplicate or null check is made here. A repeated key yields a second ConfigKey and a
        // second list entry. The returned key is the same instance stored in entries.
        ConfigKey configKey = new ConfigKey(key, defaultValue, compileTimeDefault, supplier);
        entries.add(configKey);
        return configKey;
    }
}
