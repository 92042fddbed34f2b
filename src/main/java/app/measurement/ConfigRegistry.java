/*
 * Builds a fixed catalogue of ConfigKey objects once, when the class is first initialised. Each
 * key is made from a decoded key string, two default values and an optional ValueSupplier. Every
 * key from the static block goes through register, which appends it to the shared entries list, so
 * entries holds them in registration order. Most keys are also kept in a public static field for
 * direct access, while a few are held only by the list. Readers call get on a key and cast the
 * result to the boxed type of its default, as SessionPrefs does with dayInterval.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import strings.StringDecoder;

/** Static registry of configuration keys. */
public final class ConfigRegistry {

    /**
     * Shared by every caller of register. The synchronized wrapper locks around each single add or
     * get, but iterating needs a synchronized block on the list itself, as
     * Collections.synchronizedList requires. The raw List type hands elements back as Object, so
     * they must be cast to ConfigKey.
     */
    public static final List entries = Collections.synchronizedList(new ArrayList());

    /**
     * The boxed type a key yields is set by the default literal in its register call, not by the
     * field name. For example, sessionLimit holds a decoded String and labelText the Long 5_000L,
     * so check the call before casting a get result.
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

    /**
     * Every key from settingV through settingUpperA0 takes a Boolean default, except
     * numericSetting, which holds the Integer 203_600.
     */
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

        // Literals autobox by their own type: 10_000L becomes a Long, while the unsuffixed 100
        // used by maxItemsSmall becomes an Integer. Casting a get result to the wrong wrapper
        // throws ClassCastException, so adding or dropping an L suffix here changes what readers
        // must cast to.
        shortCacheTimeout = register(StringDecoder.decode(33362), 10_000L, 10_000L, ShortCacheTimeoutSupplier.INSTANCE);
        // 3_600_000 equals 60 × 60 × 1000, and 86_400_000 on the next line is 24 times that.
        // Several later long defaults are multiples of these: 43_200_000 is 12 × 3_600_000 and
        // 7_200_000 is 2 × 3_600_000.
        hourInterval = register(StringDecoder.decode(33363), 3_600_000L, 3_600_000L, SdkFlagSupplier.INSTANCE);
        dayInterval = register(StringDecoder.decode(33364), 86_400_000L, 86_400_000L, DayIntervalSupplier.INSTANCE);
        // The only registration in the block whose two defaults differ: 86_400_000L is passed as
        // defaultValue and 3_600_000L as compileTimeDefault. Which one a reader sees depends on
        // how ConfigKey chooses between them.
        dayOrHourInterval = register(
                StringDecoder.decode(33365),
                86_400_000L,
                3_600_000L,
                DayOrHourIntervalSupplier.INSTANCE);
        // String defaults are decoded during class initialisation. Passing the same decoded id
        // twice makes both defaults equal strings.
        leadingTextValue = register(
                StringDecoder.decode(33366),
                StringDecoder.decode(33367),
                StringDecoder.decode(33367),
                LeadingTextValueSupplier.INSTANCE);
        trailingTextValue = register(
                StringDecoder.decode(33368),
                StringDecoder.decode(33369),
                StringDecoder.decode(33369),
                TrailingTextValueSupplier.INSTANCE);
        // From here through maxItemsHugeCopy the defaults are unsuffixed int literals, so these
        // keys yield Integer values, ranging from 10 up to 100_000.
        maxItemsSmall = register(StringDecoder.decode(33370), 100, 100, SampleRateProvider.instance);
        bufferSizeLarge = register(
                StringDecoder.decode(33371),
                65_536,
                65_536,
                IntervalConfigSupplier.INSTANCE);
        bufferSizeCopy = register(StringDecoder.decode(33372), 65_536, 65_536, BufferSizeCopySupplier.INSTANCE);
        maxItemsMedium = register(StringDecoder.decode(33373), 1_000, 1_000, MaxItemsMediumSupplier.INSTANCE);
        maxItemsHuge = register(StringDecoder.decode(33374), 100_000, 100_000, MaxItemsHugeSupplier.INSTANCE);
        maxItemsMediumTwo = register(StringDecoder.decode(33375), 1_000, 1_000, IntFlagSupplier2.instance);
        maxItemsFifty = register(StringDecoder.decode(33376), 50_000, 50_000, IntFlagSupplier.INSTANCE);
        maxItemsTenThousand = register(StringDecoder.decode(33377), 10_000, 10_000, MaxItemsTenThousandSupplier.INSTANCE);
        maxRetryCount = register(StringDecoder.decode(33378), 10, 10, DynamicIntFlagW.INSTANCE);
        maxItemsHugeCopy = register(StringDecoder.decode(33379), 100_000, 100_000, MaxItemsHugeCopySupplier.INSTANCE);
        sessionLimit = register(StringDecoder.decode(33380), StringDecoder.decode(33381), StringDecoder.decode(33381), SessionLimitSupplier.INSTANCE);
        // The default 43_200_000L is exactly half of dayInterval's 86_400_000L.
        tokenLifetime = register(
                StringDecoder.decode(33382),
                43_200_000L,
                43_200_000L,
                BoolFlagSupplier.instance);
        // The key built here is not stored in a field, so it survives only as an element of
        // entries. The later bare register calls for Boolean keys behave the same way.
        register(
                StringDecoder.decode(33383),
                3_600_000L,
                3_600_000L,
                BundleHelper.alternateInstance);
        retentionPeriod = register(StringDecoder.decode(33384), 3_600_000L, 3_600_000L, RetentionPeriodSupplier.INSTANCE);
        pollInterval = register(StringDecoder.decode(33385), 10_000L, 10_000L, PollIntervalSupplier.INSTANCE);
        batchDelay = register(StringDecoder.decode(33386), 1_000L, 1_000L, BatchDelaySupplier.INSTANCE);
        flushDelay = register(StringDecoder.decode(33387), 500L, 500L, FlushDelaySupplier.INSTANCE);
        cooldownDelay = register(StringDecoder.decode(33388), 60_000L, 60_000L, StringFlagSupplier.instance);
        expiryWindow = register(StringDecoder.decode(33389), 86_400_000L, 86_400_000L, LongFlagSupplier.instance);
        // 604_800_000L is 7 × 86_400_000; disabledFlag below uses the same default.
        retryDelay = register(StringDecoder.decode(33390), 604_800_000L, 604_800_000L, RetryDelaySupplier.INSTANCE);
        sessionWindow = register(StringDecoder.decode(33391), 15_000L, 15_000L, SessionWindowSupplier.INSTANCE);
        // maxAttempts defaults to the Long 1_800_000L, which is 30 × 60_000 and matches the
        // default of SessionPrefs.sessionTimeout.
        maxAttempts = register(
                StringDecoder.decode(33392),
                1_800_000L,
                1_800_000L,
                ConfigListSupplier.INSTANCE);
        // monthlyWindow holds the Integer 6, not a Long, because the literal has no suffix.
        monthlyWindow = register(StringDecoder.decode(33393), 6, 6, EventLimitProvider.instance);
        // 2_419_200_000 is 28 × 86_400_000 and exceeds Integer.MAX_VALUE (2_147_483_647), so the L
        // suffix is required for this literal to compile at all.
        weeklyCount = register(StringDecoder.decode(33394), 2_419_200_000L, 2_419_200_000L, WeeklyCountSupplier.INSTANCE);
        maxBatchSize = register(StringDecoder.decode(33395), 4, 4, DynamicIntFlagF.INSTANCE);
        mediumCount = register(StringDecoder.decode(33396), 200, 200, DynamicIntFlagI.INSTANCE);
        // These three keys pass a null supplier, and register does not check it. How they behave
        // without a supplier therefore rests entirely on ConfigKey.
        largeCount = register(StringDecoder.decode(33397), 25, 25, null);
        timeoutMillis = register(StringDecoder.decode(33398), 500, 500, null);
        enabledFlag = register(StringDecoder.decode(33399), 25, 25, null);
        labelText = register(StringDecoder.decode(33400), 5_000L, 5_000L, PrimaryFlagSupplier.INSTANCE);
        // The next five keys each hold a different boxed type: Boolean.FALSE, a decoded String,
        // the Long -1L, the Integer -2 and the Double -3.0. Each must be read with the matching
        // cast.
        sentinelLong = register(
                StringDecoder.decode(33401),
                Boolean.FALSE,
                Boolean.FALSE,
                ConfigFlagSupplier.INSTANCE);
        sentinelInt = register(
                StringDecoder.decode(33402),
                StringDecoder.decode(33403),
                StringDecoder.decode(33403),
                SentinelIntSupplier.INSTANCE);
        sentinelDouble = register(
                StringDecoder.decode(33404),
                -1L,
                -1L,
                SentinelDoubleSupplier.INSTANCE);
        batchLimit = register(
                StringDecoder.decode(33405),
                -2,
                -2,
                BatchLimitSupplier.INSTANCE);
        pageSize = register(
                StringDecoder.decode(33406),
                -3.0,
                -3.0,
                BoolConfigSupplier.INSTANCE);
        defaultCount = register(
                StringDecoder.decode(33407),
                50,
                50,
                IntConfigSupplier.INSTANCE);
        weekWindow = register(StringDecoder.decode(33408), 27, 27, WeekWindowSupplier.INSTANCE);
        twoHourWindow = register(StringDecoder.decode(33409), 100, 100, TwoHourWindowSupplier.INSTANCE);
        disabledFlag = register(StringDecoder.decode(33410), 604_800_000L, 604_800_000L, ServiceFlagSupplier.INSTANCE);
        twoHourInterval = register(StringDecoder.decode(33411), 7_200_000L, 7_200_000L, TwoHourIntervalSupplier.INSTANCE);
        register(StringDecoder.decode(33412), Boolean.TRUE, Boolean.TRUE, RegisteredOnFlagSupplier.INSTANCE);
        // settingV also passes a null supplier.
        settingV = register(StringDecoder.decode(33413), Boolean.FALSE, Boolean.FALSE, null);
        settingW = register(
                StringDecoder.decode(33414),
                Boolean.FALSE,
                Boolean.FALSE,
                ExperimentIdsSupplier.INSTANCE);
        settingX = register(StringDecoder.decode(33415), Boolean.FALSE, Boolean.FALSE, SettingXSupplier.INSTANCE);
        settingY = register(StringDecoder.decode(33416), Boolean.FALSE, Boolean.FALSE, SettingYSupplier.INSTANCE);
        settingZ = register(StringDecoder.decode(33417), Boolean.TRUE, Boolean.TRUE, SettingZSupplier.INSTANCE);
        settingA0 = register(StringDecoder.decode(33418), Boolean.FALSE, Boolean.FALSE, EventConfigSupplier.INSTANCE);
        settingB0 = register(StringDecoder.decode(33419), Boolean.FALSE, Boolean.FALSE, ConfigProvider.instance);
        settingC0 = register(StringDecoder.decode(33420), Boolean.FALSE, Boolean.FALSE, SettingC0Supplier.INSTANCE);
        settingD0 = register(StringDecoder.decode(33421), Boolean.FALSE, Boolean.FALSE, DynamicFlagB.INSTANCE);
        settingE0 = register(StringDecoder.decode(33422), Boolean.TRUE, Boolean.TRUE, DynamicFlagC.INSTANCE);
        settingF0 = register(StringDecoder.decode(33423), Boolean.TRUE, Boolean.TRUE, SecondaryFlagSupplier.INSTANCE);
        register(StringDecoder.decode(33424), Boolean.FALSE, Boolean.FALSE, RegisteredOffFlagSupplier.INSTANCE);
        numericSetting = register(StringDecoder.decode(33425), 203_600, 203_600, NumericSettingSupplier.INSTANCE);
        register(StringDecoder.decode(33426), Boolean.FALSE, Boolean.FALSE, SecondRegisteredOffFlagSupplier.INSTANCE);
        register(StringDecoder.decode(33427), Boolean.FALSE, Boolean.FALSE, ThirdRegisteredOffFlagSupplier.INSTANCE);
        settingG0 = register(StringDecoder.decode(33428), Boolean.TRUE, Boolean.TRUE, ThresholdSupplier.INSTANCE);
        settingH0 = register(StringDecoder.decode(33429), Boolean.TRUE, Boolean.TRUE, CountConfigSupplier.INSTANCE);
        settingI0 = register(StringDecoder.decode(33430), Boolean.TRUE, Boolean.TRUE, PdfViewerActions.INSTANCE);
        settingJ0 = register(StringDecoder.decode(33431), Boolean.TRUE, Boolean.TRUE, SettingJ0Supplier.INSTANCE);
        settingK0 = register(StringDecoder.decode(33432), Boolean.FALSE, Boolean.FALSE, ClientFlagSupplier.INSTANCE);
        register(StringDecoder.decode(33433), Boolean.FALSE, Boolean.FALSE, FourthRegisteredOffFlagSupplier.INSTANCE);
        settingL0 = register(StringDecoder.decode(33434), Boolean.FALSE, Boolean.FALSE, SettingL0Supplier.INSTANCE);
        settingM0 = register(StringDecoder.decode(33435), Boolean.TRUE, Boolean.TRUE, ProtoFlagSupplier.instance);
        register(StringDecoder.decode(33436), Boolean.TRUE, Boolean.TRUE, SecondRegisteredOnFlagSupplier.INSTANCE);
        settingN0 = register(StringDecoder.decode(33437), Boolean.TRUE, Boolean.TRUE, SettingN0Supplier.INSTANCE);
        settingO0 = register(StringDecoder.decode(33438), Boolean.TRUE, Boolean.TRUE, SettingO0Supplier.INSTANCE);
        settingP0 = register(StringDecoder.decode(33439), Boolean.TRUE, Boolean.TRUE, AppConfigSupplier.INSTANCE);
        register(StringDecoder.decode(33440), Boolean.TRUE, Boolean.TRUE, ThirdRegisteredOnFlagSupplier.INSTANCE);
        settingQ0 = register(StringDecoder.decode(33441), Boolean.TRUE, Boolean.TRUE, SettingQ0Supplier.INSTANCE);
        settingR0 = register(StringDecoder.decode(33442), Boolean.TRUE, Boolean.TRUE, DynamicFlagL.INSTANCE);
        settingS0 = register(StringDecoder.decode(33443), Boolean.TRUE, Boolean.TRUE, TertiaryFlagSupplier.INSTANCE);
        settingT0 = register(StringDecoder.decode(33444), Boolean.FALSE, Boolean.FALSE, ClientConfigSupplier.INSTANCE);
        settingU0 = register(StringDecoder.decode(33445), Boolean.FALSE, Boolean.FALSE, OnBoardingSigningSecretWordInjector.INSTANCE);
        register(StringDecoder.decode(33446), Boolean.FALSE, Boolean.FALSE, FifthRegisteredOffFlagSupplier.INSTANCE);
        settingV0 = register(StringDecoder.decode(33447), Boolean.TRUE, Boolean.TRUE, SettingV0Supplier.INSTANCE);
        settingW0 = register(StringDecoder.decode(33448), Boolean.TRUE, Boolean.TRUE, RateConfigSupplier.INSTANCE);
        settingX0 = register(StringDecoder.decode(33449), Boolean.TRUE, Boolean.TRUE, SettingX0Supplier.INSTANCE);
        settingY0 = register(StringDecoder.decode(33450), Boolean.FALSE, Boolean.FALSE, SettingY0Supplier.INSTANCE);
        settingZ0 = register(StringDecoder.decode(33451), Boolean.TRUE, Boolean.TRUE, ProviderFlagSupplier.INSTANCE);
        settingUpperA0 = register(StringDecoder.decode(33452), Boolean.TRUE, Boolean.TRUE, SettingUpperA0Supplier.INSTANCE);
    }

    /** Helper to register a ConfigKey. */
    public static ConfigKey register(String key, Object defaultValue, Object compileTimeDefault, ValueSupplier supplier) {
        // Builds the key from the four arguments exactly as given, with no null or duplicate
        // checks. Registering one key string twice produces two distinct ConfigKey objects, and
        // both are kept in entries.
        ConfigKey configKey = new ConfigKey(key, defaultValue, compileTimeDefault, supplier);
        // register is public, so keys created after class initialisation are appended after every
        // key from the static block.
        entries.add(configKey);
        // The returned object is the same one now in entries, so a static field and its list
        // element refer to one instance.
        return configKey;
    }
}
