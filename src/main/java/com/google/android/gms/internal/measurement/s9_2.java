/*
 * A single static holder b whose zza hands out one shared Flags object. Every flag method there
 * returns a fixed long literal, so its value never changes between calls. All flags are typed
 * long, even small counts such as 4, 6 or 10, so a caller that needs an int has to narrow them.
 * Some flags share a value, for example p and zzb.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.zza()} gives its flags.
 * No phenotype service overrides them here, so each flag reads its default.
 */
public final class s9_2 {

  public static final s9_2 b = new s9_2();

  private final Flags flags = new Flags();

  /**
   * The Flags object is created once with the holder and is never replaced.
   */
  public final Flags zza() {
    return flags;
  }

  /** The flags, each at its default. */
  public static final class Flags {
    /** Read by LongFlagSupplier (ConfigRegistry expiryWindow). */
    public final long a() {
      return 86_400_000L;
    }

    /** Read by IntFlagSupplier (ConfigRegistry maxItemsFifty). */
    public final long b() {
      return 50_000L;
    }

    /** Read by IntervalConfigSupplier (ConfigRegistry bufferSizeLarge). */
    public final long i() {
      return 65_536L;
    }

    /** Read by ConfigListSupplier (ConfigRegistry maxAttempts). */
    public final long o() {
      return 1_800_000L;
    }

    /** Read by BundleHelper (ConfigRegistry the key decoded from 33383). */
    public final long p() {
      return 3_600_000L;
    }

    /** Read by BoolFlagSupplier (ConfigRegistry tokenLifetime). */
    public final long q() {
      return 43_200_000L;
    }

    /** Read by IntFlagSupplier2 (ConfigRegistry maxItemsMediumTwo). */
    public final long s() {
      return 1_000L;
    }

    /** Read by EventLimitProvider (ConfigRegistry monthlyWindow). */
    public final long t() {
      return 6L;
    }

    /** Read by DynamicIntFlagW (ConfigRegistry maxRetryCount). */
    public final long w() {
      return 10L;
    }

    /** Read by SampleRateProvider (ConfigRegistry maxItemsSmall). */
    public final long x() {
      return 100L;
    }

    /** Read by SdkFlagSupplier (ConfigRegistry hourInterval). */
    public final long zzb() {
      // This has the same value as p, but each method returns its own literal, so changing one
      // leaves the other as it is.
      return 3_600_000L;
    }

    /** Read by DynamicIntFlagF (ConfigRegistry maxBatchSize). */
    public final long zzf() {
      return 4L;
    }

    /** Read by IntConfigSupplier (ConfigRegistry defaultCount). */
    public final long zzh() {
      return 50L;
    }

    /** Read by DynamicIntFlagI (ConfigRegistry mediumCount). */
    public final long zzi() {
      return 200L;
    }

    /** Read by StringFlagSupplier (ConfigRegistry cooldownDelay). */
    public final long zzk() {
      return 60_000L;
    }

    /** Read by PrimaryFlagSupplier (ConfigRegistry labelText). */
    public final long zzp() {
      return 5_000L;
    }

    /** Read by ServiceFlagSupplier (ConfigRegistry disabledFlag). */
    public final long zzr() {
      // This is the largest value here and still fits in an int, yet the method's type stays long
      // like the others.
      return 604_800_000L;
    }
  }
}
