/*
 * Builds two string lookup tables once, when the class is first initialized. forward maps each key
 * string to a value string, and reverse maps value strings back to key strings. Inside this class
 * every entry goes through addPair, called from the static block with strings returned by
 * StringDecoder.decode for integer indexes, mostly taken in ascending adjacent steps. Some decoded
 * strings are held in locals so the same key or value can be passed to several calls. The field
 * initializers must run before the static block, which their textual order ensures, so the maps
 * are complete by the time other code can read them.
 */
package app.strings;

import strings.StringDecoder;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * All state is static, so every reader shares the same two maps. Class initialization fills them
 * before any static member of this class can be used from outside.
 */
public final class StringPairs {
    // The first value registered for a key wins; the reverse map keeps the last key seen for each value.
    public static void addPair(String p, String d) {
        // containsKey tests whether the key is present, not whether get returns null. A key first
        // stored with a null value therefore still blocks later values. A test of get(p) == null
        // would let the second value overwrite the first in that case.
        if (!forward.containsKey(p))
            forward.put(p, d);
        // This runs whether or not forward changed, so reverse can hold pairs that forward does
        // not. A value rejected by the check above still maps back to its key here. Reverse
        // therefore answers "which key was last paired with this value", not the inverse of
        // forward.
        reverse.put(d, p);
    }

    /**
     * Declared before the static block, so this initializer runs first in textual order. If the
     * static block were moved above these declarations, addPair would find forward still null and
     * throw during class initialization.
     */
    @NotNull
    public static final HashMap<String, String> forward = new HashMap<>();

    /**
     * Same ordering rule as forward: its initializer must come before the static block that fills
     * it.
     */
    @NotNull
    public static final HashMap<String, String> reverse = new HashMap<>();

    static {
        // A plain pair: the decoded key goes into forward unless an earlier call already used the
        // same text, and the decoded value maps back to it in reverse.
        addPair(
                StringDecoder.decode(0x33f5),
                StringDecoder.decode(0x33f6)
        );
        addPair(
                StringDecoder.decode(0x33f7),
                StringDecoder.decode(0x33f8)
        );
        // The decoded value is kept in value1 because it is passed again further down with a
        // different key. That later call overwrites the reverse entry that this pair creates.
        String key1 = StringDecoder.decode(0x33f9);
        String value1 = StringDecoder.decode(0x33fa);
        addPair(
                key1,
                value1
        );
        addPair(
                StringDecoder.decode(0x33fb),
                StringDecoder.decode(0x33fc)
        );
        addPair(
                StringDecoder.decode(0x33fd),
                StringDecoder.decode(0x33fe)
        );
        // value2 is kept for reuse further down, where another key is paired with it and takes
        // over its reverse entry. key2's forward entry is unaffected.
        String key2 = StringDecoder.decode(0x33ff);
        String value2 = StringDecoder.decode(0x3400);
        addPair(
                key2,
                value2
        );
        addPair(
                StringDecoder.decode(0x3401),
                StringDecoder.decode(0x3402)
        );
        addPair(
                StringDecoder.decode(0x3403),
                StringDecoder.decode(0x3404)
        );
        addPair(
                StringDecoder.decode(0x3405),
                StringDecoder.decode(0x3406)
        );
        // key3 is decoded once and passed to two calls. The second call's check therefore always
        // finds the key already present.
        String key3 = StringDecoder.decode(0x3407);
        addPair(
                key3,
                StringDecoder.decode(0x3408)
        );
        // Tracing the two calls: the first stores key3→decode(0x3408) in forward and
        // decode(0x3408)→key3 in reverse. This call fails the containsKey check, so forward still
        // returns decode(0x3408). Reverse gains decode(0x3409)→key3. Swapping these two calls
        // would change which value forward returns for key3.
        addPair(
                key3,
                StringDecoder.decode(0x3409)
        );
        addPair(
                StringDecoder.decode(0x340a),
                StringDecoder.decode(0x340b)
        );
        addPair(
                StringDecoder.decode(0x340c),
                StringDecoder.decode(0x340d)
        );
        addPair(
                StringDecoder.decode(0x340e),
                StringDecoder.decode(0x340f)
        );
        addPair(
                StringDecoder.decode(0x3410),
                StringDecoder.decode(0x3411)
        );
        addPair(
                StringDecoder.decode(0x3412),
                StringDecoder.decode(0x3413)
        );
        addPair(
                StringDecoder.decode(0x3414),
                StringDecoder.decode(0x3415)
        );
        addPair(
                StringDecoder.decode(0x3416),
                StringDecoder.decode(0x3417)
        );
        addPair(
                StringDecoder.decode(0x3418),
                StringDecoder.decode(0x3419)
        );
        addPair(
                StringDecoder.decode(0x341a),
                StringDecoder.decode(0x341b)
        );
        addPair(
                StringDecoder.decode(0x341c),
                StringDecoder.decode(0x341d)
        );
        addPair(
                StringDecoder.decode(0x341e),
                StringDecoder.decode(0x341f)
        );
        addPair(
                StringDecoder.decode(0x3420),
                StringDecoder.decode(0x3421)
        );
        addPair(
                StringDecoder.decode(0x3422),
                StringDecoder.decode(0x3423)
        );
        addPair(
                StringDecoder.decode(0x3424),
                StringDecoder.decode(0x3425)
        );
        addPair(
                StringDecoder.decode(0x3426),
                StringDecoder.decode(0x3427)
        );
        addPair(
                StringDecoder.decode(0x3428),
                StringDecoder.decode(0x3429)
        );
        addPair(
                StringDecoder.decode(0x342a),
                StringDecoder.decode(0x342b)
        );
        addPair(
                StringDecoder.decode(0x342c),
                StringDecoder.decode(0x342d)
        );
        addPair(
                StringDecoder.decode(0x342e),
                StringDecoder.decode(0x342f)
        );
        addPair(
                StringDecoder.decode(0x3430),
                StringDecoder.decode(0x3431)
        );
        addPair(
                StringDecoder.decode(0x3432),
                StringDecoder.decode(0x3433)
        );
        addPair(
                StringDecoder.decode(0x3434),
                StringDecoder.decode(0x3435)
        );
        addPair(
                StringDecoder.decode(0x3436),
                StringDecoder.decode(0x3437)
        );
        addPair(
                StringDecoder.decode(0x3438),
                StringDecoder.decode(0x3439)
        );
        addPair(
                StringDecoder.decode(0x343a),
                StringDecoder.decode(0x343b)
        );
        // Same shape as key3: two calls share one key. Forward keeps decode(0x343d), and both
        // decoded values map back to key4 in reverse.
        String key4 = StringDecoder.decode(0x343c);
        addPair(
                key4,
                StringDecoder.decode(0x343d)
        );
        addPair(
                key4,
                StringDecoder.decode(0x343e)
        );
        addPair(
                StringDecoder.decode(0x343f),
                StringDecoder.decode(0x3440)
        );
        addPair(
                StringDecoder.decode(0x3441),
                StringDecoder.decode(0x3442)
        );
        // The value is decoded into a local before the key, but it is used only once. Forward
        // keeps value3 for key5, since that call comes first.
        String value3 = StringDecoder.decode(0x3443);
        String key5 = StringDecoder.decode(0x3444);
        addPair(
                key5,
                value3
        );
        // Second value for key5: it is ignored by forward and only added to reverse.
        addPair(
                key5,
                StringDecoder.decode(0x3445)
        );
        addPair(
                StringDecoder.decode(0x3446),
                StringDecoder.decode(0x3447)
        );
        addPair(
                StringDecoder.decode(0x3448),
                StringDecoder.decode(0x3449)
        );
        // Three calls share key6. Forward keeps decode(0x344b), and reverse ends with three
        // entries pointing at key6, provided the three decoded values differ.
        String key6 = StringDecoder.decode(0x344a);
        addPair(
                key6,
                StringDecoder.decode(0x344b)
        );
        // Rejected by forward because key6 is already present from the call just above; it
        // contributes only a reverse entry.
        addPair(
                key6,
                StringDecoder.decode(0x344c)
        );
        addPair(
                key6,
                StringDecoder.decode(0x344d)
        );
        addPair(
                StringDecoder.decode(0x344e),
                StringDecoder.decode(0x344f)
        );
        addPair(
                StringDecoder.decode(0x3450),
                StringDecoder.decode(0x3451)
        );
        addPair(
                StringDecoder.decode(0x3452),
                StringDecoder.decode(0x3453)
        );
        addPair(
                StringDecoder.decode(0x3454),
                StringDecoder.decode(0x3455)
        );
        addPair(
                StringDecoder.decode(0x3456),
                StringDecoder.decode(0x3457)
        );
        addPair(
                StringDecoder.decode(0x3458),
                StringDecoder.decode(0x3459)
        );
        addPair(
                StringDecoder.decode(0x345a),
                StringDecoder.decode(0x345b)
        );
        // key7 gets value4 first and a second value next. Forward returns value4, and reverse maps
        // both values to key7.
        String value4 = StringDecoder.decode(0x345c);
        String key7 = StringDecoder.decode(0x345d);
        addPair(
                key7,
                value4
        );
        addPair(
                key7,
                StringDecoder.decode(0x345e)
        );
        addPair(
                StringDecoder.decode(0x345f),
                StringDecoder.decode(0x3460)
        );
        // Same pattern as key7: forward keeps value5 for key8, and the following call only extends
        // reverse.
        String value5 = StringDecoder.decode(0x3461);
        String key8 = StringDecoder.decode(0x3462);
        addPair(
                key8,
                value5
        );
        addPair(
                key8,
                StringDecoder.decode(0x3463)
        );
        addPair(
                StringDecoder.decode(0x3464),
                StringDecoder.decode(0x3465)
        );
        addPair(
                StringDecoder.decode(0x3466),
                StringDecoder.decode(0x3467)
        );
        addPair(
                StringDecoder.decode(0x3468),
                StringDecoder.decode(0x3469)
        );
        addPair(
                StringDecoder.decode(0x346a),
                StringDecoder.decode(0x346b)
        );
        addPair(
                StringDecoder.decode(0x346c),
                StringDecoder.decode(0x346d)
        );
        addPair(
                StringDecoder.decode(0x346e),
                StringDecoder.decode(0x346f)
        );
        addPair(
                StringDecoder.decode(0x3470),
                StringDecoder.decode(0x3471)
        );
        addPair(
                StringDecoder.decode(0x3472),
                StringDecoder.decode(0x3473)
        );
        addPair(
                StringDecoder.decode(0x3474),
                StringDecoder.decode(0x3475)
        );
        addPair(
                StringDecoder.decode(0x3476),
                StringDecoder.decode(0x3477)
        );
        addPair(
                StringDecoder.decode(0x3478),
                StringDecoder.decode(0x3479)
        );
        addPair(
                StringDecoder.decode(0x347a),
                StringDecoder.decode(0x347b)
        );
        addPair(
                StringDecoder.decode(0x347c),
                StringDecoder.decode(0x347d)
        );
        addPair(
                StringDecoder.decode(0x347e),
                StringDecoder.decode(0x347f)
        );
        addPair(
                StringDecoder.decode(0x3480),
                StringDecoder.decode(0x3481)
        );
        addPair(
                StringDecoder.decode(0x3482),
                StringDecoder.decode(0x3483)
        );
        addPair(
                StringDecoder.decode(0x3484),
                StringDecoder.decode(0x3485)
        );
        addPair(
                StringDecoder.decode(0x3486),
                StringDecoder.decode(0x3487)
        );
        addPair(
                StringDecoder.decode(0x3488),
                StringDecoder.decode(0x3489)
        );
        addPair(
                StringDecoder.decode(0x348a),
                StringDecoder.decode(0x348b)
        );
        // key9's forward value is value6, fixed by this first call. The next call adds only
        // decode(0x348e)→key9 to reverse.
        String value6 = StringDecoder.decode(0x348c);
        String key9 = StringDecoder.decode(0x348d);
        addPair(
                key9,
                value6
        );
        addPair(
                key9,
                StringDecoder.decode(0x348e)
        );
        // Three values for key10; only decode(0x3490) reaches forward. Moving one of the later
        // calls above this one would change the forward result.
        String key10 = StringDecoder.decode(0x348f);
        addPair(
                key10,
                StringDecoder.decode(0x3490)
        );
        addPair(
                key10,
                StringDecoder.decode(0x3491)
        );
        addPair(
                key10,
                StringDecoder.decode(0x3492)
        );
        addPair(
                StringDecoder.decode(0x3493),
                StringDecoder.decode(0x3494)
        );
        addPair(
                StringDecoder.decode(0x3495),
                StringDecoder.decode(0x3496)
        );
        addPair(
                StringDecoder.decode(0x3497),
                StringDecoder.decode(0x3498)
        );
        addPair(
                StringDecoder.decode(0x3499),
                StringDecoder.decode(0x349a)
        );
        // key11 is paired with five values in a row. Forward stores only the first,
        // decode(0x349c). Each of the four later calls fails the containsKey check but still
        // writes its value into reverse, so reverse may hold five entries pointing at key11.
        String key11 = StringDecoder.decode(0x349b);
        addPair(
                key11,
                StringDecoder.decode(0x349c)
        );
        addPair(
                key11,
                StringDecoder.decode(0x349d)
        );
        addPair(
                key11,
                StringDecoder.decode(0x349e)
        );
        addPair(
                key11,
                StringDecoder.decode(0x349f)
        );
        // The last of key11's five calls. Like the three before it, it does not touch forward.
        addPair(
                key11,
                StringDecoder.decode(0x34a0)
        );
        addPair(
                StringDecoder.decode(0x34a1),
                StringDecoder.decode(0x34a2)
        );
        // value1 was first paired with key1. Forward now holds both key1→value1 and
        // decode(0x34a3)→value1, but reverse.put overwrites value1's entry. Looking up value1 in
        // reverse therefore returns decode(0x34a3), not key1. Moving this call above the key1 call
        // would make reverse return key1 instead.
        addPair(
                StringDecoder.decode(0x34a3),
                value1
        );
        addPair(
                StringDecoder.decode(0x34a4),
                StringDecoder.decode(0x34a5)
        );
        addPair(
                StringDecoder.decode(0x34a6),
                StringDecoder.decode(0x34a7)
        );
        addPair(
                StringDecoder.decode(0x34a8),
                StringDecoder.decode(0x34a9)
        );
        // Three values for key12, handled as for key10: forward keeps decode(0x34ab) and reverse
        // collects all three.
        String key12 = StringDecoder.decode(0x34aa);
        addPair(
                key12,
                StringDecoder.decode(0x34ab)
        );
        addPair(
                key12,
                StringDecoder.decode(0x34ac)
        );
        addPair(
                key12,
                StringDecoder.decode(0x34ad)
        );
        addPair(
                StringDecoder.decode(0x34ae),
                StringDecoder.decode(0x34af)
        );
        addPair(
                StringDecoder.decode(0x34b0),
                StringDecoder.decode(0x34b1)
        );
        // value7 is the value forward keeps for key13; the second call below adds only a reverse
        // entry.
        String value7 = StringDecoder.decode(0x34b2);
        String key13 = StringDecoder.decode(0x34b3);
        addPair(
                key13,
                value7
        );
        addPair(
                key13,
                StringDecoder.decode(0x34b4)
        );
        addPair(
                StringDecoder.decode(0x34b5),
                StringDecoder.decode(0x34b6)
        );
        addPair(
                StringDecoder.decode(0x34b7),
                StringDecoder.decode(0x34b8)
        );
        addPair(
                StringDecoder.decode(0x34b9),
                StringDecoder.decode(0x34ba)
        );
        addPair(
                StringDecoder.decode(0x34bb),
                StringDecoder.decode(0x34bc)
        );
        addPair(
                StringDecoder.decode(0x34bd),
                StringDecoder.decode(0x34be)
        );
        // key14 has four calls. Forward returns decode(0x34c0); the other three values reach only
        // reverse.
        String key14 = StringDecoder.decode(0x34bf);
        addPair(
                key14,
                StringDecoder.decode(0x34c0)
        );
        addPair(
                key14,
                StringDecoder.decode(0x34c1)
        );
        addPair(
                key14,
                StringDecoder.decode(0x34c2)
        );
        addPair(
                key14,
                StringDecoder.decode(0x34c3)
        );
        // Forward keeps value8 for key15, because this call precedes the one with decode(0x34c6).
        String value8 = StringDecoder.decode(0x34c4);
        String key15 = StringDecoder.decode(0x34c5);
        addPair(
                key15,
                value8
        );
        addPair(
                key15,
                StringDecoder.decode(0x34c6)
        );
        addPair(
                StringDecoder.decode(0x34c7),
                StringDecoder.decode(0x34c8)
        );
        // Forward keeps value9 for key16; the next call's value is stored only in reverse.
        String value9 = StringDecoder.decode(0x34c9);
        String key16 = StringDecoder.decode(0x34ca);
        addPair(
                key16,
                value9
        );
        addPair(
                key16,
                StringDecoder.decode(0x34cb)
        );
        addPair(
                StringDecoder.decode(0x34cc),
                StringDecoder.decode(0x34cd)
        );
        addPair(
                StringDecoder.decode(0x34ce),
                StringDecoder.decode(0x34cf)
        );
        addPair(
                StringDecoder.decode(0x34d0),
                StringDecoder.decode(0x34d1)
        );
        addPair(
                StringDecoder.decode(0x34d2),
                StringDecoder.decode(0x34d3)
        );
        // key17 is the start of a run of six calls with the same key. Only decode(0x34d5) is
        // stored in forward. The five later values each map back to key17 in reverse, which is the
        // only table where they can be found.
        String key17 = StringDecoder.decode(0x34d4);
        addPair(
                key17,
                StringDecoder.decode(0x34d5)
        );
        addPair(
                key17,
                StringDecoder.decode(0x34d6)
        );
        addPair(
                key17,
                StringDecoder.decode(0x34d7)
        );
        addPair(
                key17,
                StringDecoder.decode(0x34d8)
        );
        addPair(
                key17,
                StringDecoder.decode(0x34d9)
        );
        // Sixth and last value for key17; forward is untouched and reverse gains
        // decode(0x34da)→key17.
        addPair(
                key17,
                StringDecoder.decode(0x34da)
        );
        addPair(
                StringDecoder.decode(0x34db),
                StringDecoder.decode(0x34dc)
        );
        addPair(
                StringDecoder.decode(0x34dd),
                StringDecoder.decode(0x34de)
        );
        addPair(
                StringDecoder.decode(0x34df),
                StringDecoder.decode(0x34e0)
        );
        addPair(
                StringDecoder.decode(0x34e1),
                StringDecoder.decode(0x34e2)
        );
        addPair(
                StringDecoder.decode(0x34e3),
                StringDecoder.decode(0x34e4)
        );
        addPair(
                StringDecoder.decode(0x34e5),
                StringDecoder.decode(0x34e6)
        );
        addPair(
                StringDecoder.decode(0x34e7),
                StringDecoder.decode(0x34e8)
        );
        addPair(
                StringDecoder.decode(0x34e9),
                StringDecoder.decode(0x34ea)
        );
        addPair(
                StringDecoder.decode(0x34eb),
                StringDecoder.decode(0x34ec)
        );
        // value10 becomes key18's forward value. decode(0x34ef) from the next call appears only in
        // reverse.
        String value10 = StringDecoder.decode(0x34ed);
        String key18 = StringDecoder.decode(0x34ee);
        addPair(
                key18,
                value10
        );
        addPair(
                key18,
                StringDecoder.decode(0x34ef)
        );
        addPair(
                StringDecoder.decode(0x34f0),
                StringDecoder.decode(0x34f1)
        );
        addPair(
                StringDecoder.decode(0x34f2),
                StringDecoder.decode(0x34f3)
        );
        addPair(
                StringDecoder.decode(0x34f4),
                StringDecoder.decode(0x34f5)
        );
        addPair(
                StringDecoder.decode(0x34f6),
                StringDecoder.decode(0x34f7)
        );
        addPair(
                StringDecoder.decode(0x34f8),
                StringDecoder.decode(0x34f9)
        );
        addPair(
                StringDecoder.decode(0x34fa),
                StringDecoder.decode(0x34fb)
        );
        addPair(
                StringDecoder.decode(0x34fc),
                StringDecoder.decode(0x34fd)
        );
        addPair(
                StringDecoder.decode(0x34fe),
                StringDecoder.decode(0x34ff)
        );
        addPair(
                StringDecoder.decode(0x3500),
                StringDecoder.decode(0x3501)
        );
        // key19 and key20 below follow the same two-call pattern: the value decoded into a local
        // is the one forward keeps.
        String value11 = StringDecoder.decode(0x3502);
        String key19 = StringDecoder.decode(0x3503);
        addPair(
                key19,
                value11
        );
        addPair(
                key19,
                StringDecoder.decode(0x3504)
        );
        String value12 = StringDecoder.decode(0x3505);
        String key20 = StringDecoder.decode(0x3506);
        addPair(
                key20,
                value12
        );
        addPair(
                key20,
                StringDecoder.decode(0x3507)
        );
        addPair(
                StringDecoder.decode(0x3508),
                StringDecoder.decode(0x3509)
        );
        addPair(
                StringDecoder.decode(0x350a),
                StringDecoder.decode(0x350b)
        );
        addPair(
                StringDecoder.decode(0x350c),
                StringDecoder.decode(0x350d)
        );
        addPair(
                StringDecoder.decode(0x350e),
                StringDecoder.decode(0x350f)
        );
        addPair(
                StringDecoder.decode(0x3510),
                StringDecoder.decode(0x3511)
        );
        addPair(
                StringDecoder.decode(0x3512),
                StringDecoder.decode(0x3513)
        );
        // value13 is shared by three keys: key21 here and the two decoded keys in the next two
        // calls. Forward gets three separate entries, all pointing at value13. Reverse is
        // overwritten twice, so value13 finally maps to decode(0x3517), the last key paired with
        // it.
        String key21 = StringDecoder.decode(0x3514);
        String value13 = StringDecoder.decode(0x3515);
        addPair(
                key21,
                value13
        );
        addPair(
                StringDecoder.decode(0x3516),
                value13
        );
        // This call decides reverse's final key for value13. Any call placed after it with value13
        // would take over that entry.
        addPair(
                StringDecoder.decode(0x3517),
                value13
        );
        addPair(
                StringDecoder.decode(0x3518),
                StringDecoder.decode(0x3519)
        );
        addPair(
                StringDecoder.decode(0x351a),
                StringDecoder.decode(0x351b)
        );
        addPair(
                StringDecoder.decode(0x351c),
                StringDecoder.decode(0x351d)
        );
        // value14 is paired again much later with another key, and that later call replaces this
        // reverse entry. Forward keeps key22→value14 either way.
        String key22 = StringDecoder.decode(0x351e);
        String value14 = StringDecoder.decode(0x351f);
        addPair(
                key22,
                value14
        );
        // value15 is shared with the next call's key. Reverse ends as value15→decode(0x3522),
        // while forward holds both keys.
        String key23 = StringDecoder.decode(0x3520);
        String value15 = StringDecoder.decode(0x3521);
        addPair(
                key23,
                value15
        );
        addPair(
                StringDecoder.decode(0x3522),
                value15
        );
        addPair(
                StringDecoder.decode(0x3523),
                StringDecoder.decode(0x3524)
        );
        addPair(
                StringDecoder.decode(0x3525),
                StringDecoder.decode(0x3526)
        );
        addPair(
                StringDecoder.decode(0x3527),
                StringDecoder.decode(0x3528)
        );
        addPair(
                StringDecoder.decode(0x3529),
                StringDecoder.decode(0x352a)
        );
        // key24 is used for six calls. Forward returns decode(0x352c), and the remaining five
        // values exist only as reverse entries pointing at key24.
        String key24 = StringDecoder.decode(0x352b);
        addPair(
                key24,
                StringDecoder.decode(0x352c)
        );
        addPair(
                key24,
                StringDecoder.decode(0x352d)
        );
        addPair(
                key24,
                StringDecoder.decode(0x352e)
        );
        addPair(
                key24,
                StringDecoder.decode(0x352f)
        );
        addPair(
                key24,
                StringDecoder.decode(0x3530)
        );
        addPair(
                key24,
                StringDecoder.decode(0x3531)
        );
        addPair(
                StringDecoder.decode(0x3532),
                StringDecoder.decode(0x3533)
        );
        // key25 has five calls; forward keeps decode(0x3535) and reverse gathers the rest.
        String key25 = StringDecoder.decode(0x3534);
        addPair(
                key25,
                StringDecoder.decode(0x3535)
        );
        addPair(
                key25,
                StringDecoder.decode(0x3536)
        );
        addPair(
                key25,
                StringDecoder.decode(0x3537)
        );
        addPair(
                key25,
                StringDecoder.decode(0x3538)
        );
        addPair(
                key25,
                StringDecoder.decode(0x3539)
        );
        // value16 is reused by a later key, so value16's reverse entry here is temporary. At the
        // end of the block it points at decode(0x3546) instead of key26.
        String key26 = StringDecoder.decode(0x353a);
        String value16 = StringDecoder.decode(0x353b);
        addPair(
                key26,
                value16
        );
        addPair(
                StringDecoder.decode(0x353c),
                StringDecoder.decode(0x353d)
        );
        // Three values for key27; forward keeps decode(0x353f).
        String key27 = StringDecoder.decode(0x353e);
        addPair(
                key27,
                StringDecoder.decode(0x353f)
        );
        addPair(
                key27,
                StringDecoder.decode(0x3540)
        );
        addPair(
                key27,
                StringDecoder.decode(0x3541)
        );
        addPair(
                StringDecoder.decode(0x3542),
                StringDecoder.decode(0x3543)
        );
        addPair(
                StringDecoder.decode(0x3544),
                StringDecoder.decode(0x3545)
        );
        // Overwrites reverse's entry for value16 set by key26. Forward now has two keys mapping to
        // value16.
        addPair(
                StringDecoder.decode(0x3546),
                value16
        );
        addPair(
                StringDecoder.decode(0x3547),
                StringDecoder.decode(0x3548)
        );
        addPair(
                StringDecoder.decode(0x3549),
                StringDecoder.decode(0x354a)
        );
        // key28 is paired with three values, and value17 is later paired with a second key.
        // Forward holds key28→value17 and, from that later call, decode(0x354f)→value17. Reverse
        // maps decode(0x354d) and decode(0x354e) to key28, but value17 to decode(0x354f).
        String key28 = StringDecoder.decode(0x354b);
        String value17 = StringDecoder.decode(0x354c);
        addPair(
                key28,
                value17
        );
        addPair(
                key28,
                StringDecoder.decode(0x354d)
        );
        addPair(
                key28,
                StringDecoder.decode(0x354e)
        );
        // This call comes after key28's three calls, so it is the one that sets value17's final
        // reverse key.
        addPair(
                StringDecoder.decode(0x354f),
                value17
        );
        addPair(
                StringDecoder.decode(0x3550),
                StringDecoder.decode(0x3551)
        );
        addPair(
                StringDecoder.decode(0x3552),
                StringDecoder.decode(0x3553)
        );
        addPair(
                StringDecoder.decode(0x3554),
                StringDecoder.decode(0x3555)
        );
        // value18 is paired again near the end of the block. That later call replaces
        // value18→key29 in reverse, while forward keeps key29→value18.
        String key29 = StringDecoder.decode(0x3556);
        String value18 = StringDecoder.decode(0x3557);
        addPair(
                key29,
                value18
        );
        addPair(
                StringDecoder.decode(0x3558),
                StringDecoder.decode(0x3559)
        );
        // key30 gets value19 first, so forward stores key30→value19. value20 is held in a local
        // because it is paired again later with another key.
        String value19 = StringDecoder.decode(0x355a);
        String key30 = StringDecoder.decode(0x355b);
        addPair(
                key30,
                value19
        );
        // Rejected by forward, since key30 is already present. Reverse records value20→key30 until
        // the later call that reuses value20 overwrites it.
        String value20 = StringDecoder.decode(0x355c);
        addPair(
                key30,
                value20
        );
        addPair(
                StringDecoder.decode(0x355d),
                StringDecoder.decode(0x355e)
        );
        // Three values for key31; forward keeps decode(0x3560).
        String key31 = StringDecoder.decode(0x355f);
        addPair(
                key31,
                StringDecoder.decode(0x3560)
        );
        addPair(
                key31,
                StringDecoder.decode(0x3561)
        );
        addPair(
                key31,
                StringDecoder.decode(0x3562)
        );
        addPair(
                StringDecoder.decode(0x3563),
                StringDecoder.decode(0x3564)
        );
        addPair(
                StringDecoder.decode(0x3565),
                StringDecoder.decode(0x3566)
        );
        // key32, key33 and key34 below each take two values. In each case the value held in the
        // local is the one forward keeps.
        String value21 = StringDecoder.decode(0x3567);
        String key32 = StringDecoder.decode(0x3568);
        addPair(
                key32,
                value21
        );
        addPair(
                key32,
                StringDecoder.decode(0x3569)
        );
        String value22 = StringDecoder.decode(0x356a);
        String key33 = StringDecoder.decode(0x356b);
        addPair(
                key33,
                value22
        );
        addPair(
                key33,
                StringDecoder.decode(0x356c)
        );
        String value23 = StringDecoder.decode(0x356d);
        String key34 = StringDecoder.decode(0x356e);
        addPair(
                key34,
                value23
        );
        addPair(
                key34,
                StringDecoder.decode(0x356f)
        );
        addPair(
                StringDecoder.decode(0x3570),
                StringDecoder.decode(0x3571)
        );
        addPair(
                StringDecoder.decode(0x3572),
                StringDecoder.decode(0x3573)
        );
        addPair(
                StringDecoder.decode(0x3574),
                StringDecoder.decode(0x3575)
        );
        addPair(
                StringDecoder.decode(0x3576),
                StringDecoder.decode(0x3577)
        );
        addPair(
                StringDecoder.decode(0x3578),
                StringDecoder.decode(0x3579)
        );
        addPair(
                StringDecoder.decode(0x357a),
                StringDecoder.decode(0x357b)
        );
        // value2 was first paired with key2 far above. Forward gains a second key for value2, and
        // reverse's entry for value2 now returns decode(0x357c).
        addPair(
                StringDecoder.decode(0x357c),
                value2
        );
        // Takes over value20's reverse entry from key30. A reverse lookup of value20 now returns
        // decode(0x357d), while forward still maps key30 to value19, not value20.
        addPair(
                StringDecoder.decode(0x357d),
                value20
        );
        addPair(
                StringDecoder.decode(0x357e),
                StringDecoder.decode(0x357f)
        );
        addPair(
                StringDecoder.decode(0x3580),
                StringDecoder.decode(0x3581)
        );
        // Replaces value18's reverse key, key29, with decode(0x3582). Both keys map to value18 in
        // forward.
        addPair(
                StringDecoder.decode(0x3582),
                value18
        );
        addPair(
                StringDecoder.decode(0x3583),
                StringDecoder.decode(0x3584)
        );
        addPair(
                StringDecoder.decode(0x3585),
                StringDecoder.decode(0x3586)
        );
        addPair(
                StringDecoder.decode(0x3587),
                StringDecoder.decode(0x3588)
        );
        addPair(
                StringDecoder.decode(0x3589),
                StringDecoder.decode(0x358a)
        );
        addPair(
                StringDecoder.decode(0x358b),
                StringDecoder.decode(0x358c)
        );
        addPair(
                StringDecoder.decode(0x358d),
                StringDecoder.decode(0x358e)
        );
        addPair(
                StringDecoder.decode(0x358f),
                StringDecoder.decode(0x3590)
        );
        addPair(
                StringDecoder.decode(0x3591),
                StringDecoder.decode(0x3592)
        );
        addPair(
                StringDecoder.decode(0x3593),
                StringDecoder.decode(0x3594)
        );
        // Forward keeps value24 for key35; the next call only extends reverse.
        String value24 = StringDecoder.decode(0x3595);
        String key35 = StringDecoder.decode(0x3596);
        addPair(
                key35,
                value24
        );
        addPair(
                key35,
                StringDecoder.decode(0x3597)
        );
        // Three values for key36; forward keeps decode(0x3599).
        String key36 = StringDecoder.decode(0x3598);
        addPair(
                key36,
                StringDecoder.decode(0x3599)
        );
        addPair(
                key36,
                StringDecoder.decode(0x359a)
        );
        addPair(
                key36,
                StringDecoder.decode(0x359b)
        );
        // Forward keeps value25 for key37, since this is the earlier of its two calls.
        String value25 = StringDecoder.decode(0x359c);
        String key37 = StringDecoder.decode(0x359d);
        addPair(
                key37,
                value25
        );
        addPair(
                key37,
                StringDecoder.decode(0x359e)
        );
        addPair(
                StringDecoder.decode(0x359f),
                StringDecoder.decode(0x35a0)
        );
        addPair(
                StringDecoder.decode(0x35a1),
                StringDecoder.decode(0x35a2)
        );
        addPair(
                StringDecoder.decode(0x35a3),
                StringDecoder.decode(0x35a4)
        );
        addPair(
                StringDecoder.decode(0x35a5),
                StringDecoder.decode(0x35a6)
        );
        addPair(
                StringDecoder.decode(0x35a7),
                StringDecoder.decode(0x35a8)
        );
        addPair(
                StringDecoder.decode(0x35a9),
                StringDecoder.decode(0x35aa)
        );
        addPair(
                StringDecoder.decode(0x35ab),
                StringDecoder.decode(0x35ac)
        );
        // key38 has five calls. Forward returns decode(0x35ae); the later four values appear only
        // in reverse.
        String key38 = StringDecoder.decode(0x35ad);
        addPair(
                key38,
                StringDecoder.decode(0x35ae)
        );
        addPair(
                key38,
                StringDecoder.decode(0x35af)
        );
        addPair(
                key38,
                StringDecoder.decode(0x35b0)
        );
        addPair(
                key38,
                StringDecoder.decode(0x35b1)
        );
        addPair(
                key38,
                StringDecoder.decode(0x35b2)
        );
        addPair(
                StringDecoder.decode(0x35b3),
                StringDecoder.decode(0x35b4)
        );
        addPair(
                StringDecoder.decode(0x35b5),
                StringDecoder.decode(0x35b6)
        );
        addPair(
                StringDecoder.decode(0x35b7),
                StringDecoder.decode(0x35b8)
        );
        addPair(
                StringDecoder.decode(0x35b9),
                StringDecoder.decode(0x35ba)
        );
        addPair(
                StringDecoder.decode(0x35bb),
                StringDecoder.decode(0x35bc)
        );
        addPair(
                StringDecoder.decode(0x35bd),
                StringDecoder.decode(0x35be)
        );
        addPair(
                StringDecoder.decode(0x35bf),
                StringDecoder.decode(0x35c0)
        );
        addPair(
                StringDecoder.decode(0x35c1),
                StringDecoder.decode(0x35c2)
        );
        // key39 has four calls; forward keeps decode(0x35c4).
        String key39 = StringDecoder.decode(0x35c3);
        addPair(
                key39,
                StringDecoder.decode(0x35c4)
        );
        addPair(
                key39,
                StringDecoder.decode(0x35c5)
        );
        addPair(
                key39,
                StringDecoder.decode(0x35c6)
        );
        addPair(
                key39,
                StringDecoder.decode(0x35c7)
        );
        // key40 has four calls; forward keeps decode(0x35c9) and reverse collects all four values.
        String key40 = StringDecoder.decode(0x35c8);
        addPair(
                key40,
                StringDecoder.decode(0x35c9)
        );
        addPair(
                key40,
                StringDecoder.decode(0x35ca)
        );
        addPair(
                key40,
                StringDecoder.decode(0x35cb)
        );
        addPair(
                key40,
                StringDecoder.decode(0x35cc)
        );
        addPair(
                StringDecoder.decode(0x35cd),
                StringDecoder.decode(0x35ce)
        );
        addPair(
                StringDecoder.decode(0x35cf),
                StringDecoder.decode(0x35d0)
        );
        addPair(
                StringDecoder.decode(0x35d1),
                StringDecoder.decode(0x35d2)
        );
        addPair(
                StringDecoder.decode(0x35d3),
                StringDecoder.decode(0x35d4)
        );
        addPair(
                StringDecoder.decode(0x35d5),
                StringDecoder.decode(0x35d6)
        );
        addPair(
                StringDecoder.decode(0x35d7),
                StringDecoder.decode(0x35d8)
        );
        addPair(
                StringDecoder.decode(0x35d9),
                StringDecoder.decode(0x35da)
        );
        addPair(
                StringDecoder.decode(0x35db),
                StringDecoder.decode(0x35dc)
        );
        addPair(
                StringDecoder.decode(0x35dd),
                StringDecoder.decode(0x35de)
        );
        addPair(
                StringDecoder.decode(0x35df),
                StringDecoder.decode(0x35e0)
        );
        addPair(
                StringDecoder.decode(0x35e1),
                StringDecoder.decode(0x35e2)
        );
        addPair(
                StringDecoder.decode(0x35e3),
                StringDecoder.decode(0x35e4)
        );
        addPair(
                StringDecoder.decode(0x35e5),
                StringDecoder.decode(0x35e6)
        );
        addPair(
                StringDecoder.decode(0x35e7),
                StringDecoder.decode(0x35e8)
        );
        // key41 has four calls; only decode(0x35ea) reaches forward.
        String key41 = StringDecoder.decode(0x35e9);
        addPair(
                key41,
                StringDecoder.decode(0x35ea)
        );
        addPair(
                key41,
                StringDecoder.decode(0x35eb)
        );
        addPair(
                key41,
                StringDecoder.decode(0x35ec)
        );
        addPair(
                key41,
                StringDecoder.decode(0x35ed)
        );
        addPair(
                StringDecoder.decode(0x35ee),
                StringDecoder.decode(0x35ef)
        );
        addPair(
                StringDecoder.decode(0x35f0),
                StringDecoder.decode(0x35f1)
        );
        // Reuses value14 from key22's pair. Reverse's final key for value14 becomes
        // decode(0x35f2), while forward keeps both keys.
        addPair(
                StringDecoder.decode(0x35f2),
                value14
        );
        addPair(
                StringDecoder.decode(0x35f3),
                StringDecoder.decode(0x35f4)
        );
        addPair(
                StringDecoder.decode(0x35f5),
                StringDecoder.decode(0x35f6)
        );
        addPair(
                StringDecoder.decode(0x35f7),
                StringDecoder.decode(0x35f8)
        );
        addPair(
                StringDecoder.decode(0x35f9),
                StringDecoder.decode(0x35fa)
        );
        addPair(
                StringDecoder.decode(0x35fb),
                StringDecoder.decode(0x35fc)
        );
        addPair(
                StringDecoder.decode(0x35fd),
                StringDecoder.decode(0x35fe)
        );
        addPair(
                StringDecoder.decode(0x35ff),
                StringDecoder.decode(0x3600)
        );
        addPair(
                StringDecoder.decode(0x3601),
                StringDecoder.decode(0x3602)
        );
        addPair(
                StringDecoder.decode(0x3603),
                StringDecoder.decode(0x3604)
        );
        addPair(
                StringDecoder.decode(0x3605),
                StringDecoder.decode(0x3606)
        );
        // key42 has four calls, with an unrelated pair in between. Forward keeps decode(0x3608).
        String key42 = StringDecoder.decode(0x3607);
        addPair(
                key42,
                StringDecoder.decode(0x3608)
        );
        addPair(
                key42,
                StringDecoder.decode(0x3609)
        );
        addPair(
                key42,
                StringDecoder.decode(0x360a)
        );
        // An unrelated pair placed between key42's calls. It does not reset anything, because
        // containsKey depends only on what forward already holds.
        addPair(
                StringDecoder.decode(0x360b),
                StringDecoder.decode(0x360c)
        );
        // key42 is still present in forward from its first call, so this value goes only into
        // reverse even though another pair ran in between.
        addPair(
                key42,
                StringDecoder.decode(0x360d)
        );
        // From here to the end, each call passes two fresh decodes. Each key gets its own forward
        // entry unless its text repeats an earlier key, and each value maps back to it.
        addPair(
                StringDecoder.decode(0x360e),
                StringDecoder.decode(0x360f)
        );
        addPair(
                StringDecoder.decode(0x3610),
                StringDecoder.decode(0x3611)
        );
        addPair(
                StringDecoder.decode(0x3612),
                StringDecoder.decode(0x3613)
        );
        addPair(
                StringDecoder.decode(0x3614),
                StringDecoder.decode(0x3615)
        );
        addPair(
                StringDecoder.decode(0x3616),
                StringDecoder.decode(0x3617)
        );
        addPair(
                StringDecoder.decode(0x3618),
                StringDecoder.decode(0x3619)
        );
        addPair(
                StringDecoder.decode(0x361a),
                StringDecoder.decode(0x361b)
        );
        addPair(
                StringDecoder.decode(0x361c),
                StringDecoder.decode(0x361d)
        );
        addPair(
                StringDecoder.decode(0x361e),
                StringDecoder.decode(0x361f)
        );
        addPair(
                StringDecoder.decode(0x3620),
                StringDecoder.decode(0x3621)
        );
        addPair(
                StringDecoder.decode(0x3622),
                StringDecoder.decode(0x3623)
        );
        addPair(
                StringDecoder.decode(0x3624),
                StringDecoder.decode(0x3625)
        );
        addPair(
                StringDecoder.decode(0x3626),
                StringDecoder.decode(0x3627)
        );
        addPair(
                StringDecoder.decode(0x3628),
                StringDecoder.decode(0x3629)
        );
        addPair(
                StringDecoder.decode(0x362a),
                StringDecoder.decode(0x362b)
        );
        addPair(
                StringDecoder.decode(0x362c),
                StringDecoder.decode(0x362d)
        );
        addPair(
                StringDecoder.decode(0x362e),
                StringDecoder.decode(0x362f)
        );
        // The last pair. When this call returns, the static block completes, class initialization
        // finishes, and both maps are visible to other code with every entry filled in.
        addPair(
                StringDecoder.decode(0x3630),
                StringDecoder.decode(0x3631)
        );
    }
}
