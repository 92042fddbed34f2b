/*
 * Groups R.attr id arrays for many custom views together with small helpers that turn nullable
 * values into plain ones. When one of these arrays is passed to obtainStyledAttributes, the
 * returned TypedArray is indexed by position in the array, so inserting or reordering an entry
 * shifts every index read against it. The helpers give fixed fallbacks for null numbers and text,
 * test a value against optional inclusive bounds, and set a labeled text view's value while
 * showing it only when that value is present.
 */
package app.pager;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.LabeledTextView;

public final class StyleableAttrs {

    /**
     * Two entries: cde_showEmptyState at index 0 and cde_title at index 1.
     */
    public static final int[] cdeAttrs = {R.attr.cde_showEmptyState, R.attr.cde_title};

    /**
     * Thirteen entries indexed 0 to 12; for example card_number sits at index 8 and card_stateIcon
     * at index 12.
     */
    public static final int[] cardAttrs = {R.attr.card_expDate, R.attr.card_hasCopyIbanIcon, R.attr.card_hasCopyPanIcon, R.attr.card_hasExtraCards, R.attr.card_hasNfcWireless, R.attr.card_hasWallet, R.attr.card_holderName, R.attr.card_iban, R.attr.card_number, R.attr.card_panBackground, R.attr.card_paySystemIcon, R.attr.card_productName, R.attr.card_stateIcon};

    public static final int[] istAttrs = {R.attr.ist_backgroundColor, R.attr.ist_icon, R.attr.ist_iconColor};

    public static final int[] atpbAttrs = {R.attr.atpb_hint, R.attr.atpb_label};

    /**
     * Six entries; atpl_maxLength is at index 3, after hint, inputType and label.
     */
    public static final int[] atplAttrs = {R.attr.atpl_hint, R.attr.atpl_inputType, R.attr.atpl_label, R.attr.atpl_maxLength, R.attr.atpl_maxLines, R.attr.atpl_prefixText};

    public static final int[] altwAttrs = {R.attr.altw_label, R.attr.altw_label_text_style, R.attr.altw_style, R.attr.altw_value, R.attr.altw_value_text_style};

    public static final int[] lieAttrs = {R.attr.lie_amountTitle, R.attr.lie_backgroundColor, R.attr.lie_icon, R.attr.lie_iconColor, R.attr.lie_operTotalTitle, R.attr.lie_title};

    public static final int[] lipAttrs = {R.attr.lip_backgroundColor, R.attr.lip_icon, R.attr.lip_iconColor, R.attr.lip_limit_amount, R.attr.lip_limit_operations_total, R.attr.lip_limit_term, R.attr.lip_title};

    public static final int[] lisAttrs = {R.attr.lis_backgroundColor, R.attr.lis_icon, R.attr.lis_iconColor, R.attr.lis_term_type, R.attr.lis_title};

    public static final int[] onpAttrs = {R.attr.onp_gone_when_null, R.attr.onp_title};

    public static final int[] opt2Attrs = {R.attr.opt2_backgroundColor, R.attr.opt2_delimiterBottomColor, R.attr.opt2_delimiterBottomVisible, R.attr.opt2_goneIfNull, R.attr.opt2_goneWhenValueNULL, R.attr.opt2_icon, R.attr.opt2_iconColor, R.attr.opt2_minimumHeight, R.attr.opt2_subtitle, R.attr.opt2_title, R.attr.opt2_value, R.attr.opt2_valueTextSize};

    public static final int[] opt4Attrs = {R.attr.opt4_backgroundColor, R.attr.opt4_backgroundDrawable, R.attr.opt4_icon, R.attr.opt4_iconColor, R.attr.opt4_minimumHeight, R.attr.opt4_title, R.attr.opt4_titleColor};

    public static final int[] optNgAttrs = {R.attr.opt_ng_backgroundColor, R.attr.opt_ng_chevronColor, R.attr.opt_ng_hint, R.attr.opt_ng_hintColor, R.attr.opt_ng_icon, R.attr.opt_ng_iconColor, R.attr.opt_ng_message, R.attr.opt_ng_messageColor, R.attr.opt_ng_minimumHeight, R.attr.opt_ng_strokeColor, R.attr.opt_ng_strokeWidth};

    public static final int[] optubAttrs = {R.attr.optub_backgroundColor, R.attr.optub_badgeIcon, R.attr.optub_badgeIconVisible, R.attr.optub_chevronColor, R.attr.optub_chevronVisible, R.attr.optub_icon, R.attr.optub_iconColor, R.attr.optub_iconColorNatural, R.attr.optub_minimumHeight, R.attr.optub_subtitle, R.attr.optub_title, R.attr.optub_titleColor};

    public static final int[] optAttrs = {R.attr.opt_backgroundColor, R.attr.opt_description, R.attr.opt_icon, R.attr.opt_iconColor, R.attr.opt_subtitle, R.attr.opt_title, R.attr.opt_title_lite, R.attr.opt_type};

    public static final int[] productAttrs = {R.attr.product_amountText, R.attr.product_cardStateIcon, R.attr.product_chevronVisibility, R.attr.product_emptyTitleText, R.attr.product_hasExtraProduct, R.attr.product_numberText, R.attr.product_paySystemIcon, R.attr.product_titleText, R.attr.product_viewBackgroundStyle, R.attr.product_viewStyle};

    public static final int[] pciAttrs = {R.attr.pci_amountText, R.attr.pci_chevronVisibility, R.attr.pci_emptyStateIcon, R.attr.pci_emptyTitleText, R.attr.pci_isErrorState, R.attr.pci_minHeight, R.attr.pci_numberText, R.attr.pci_paySystemIcon, R.attr.pci_titleText, R.attr.pci_viewStyle};

    public static final int[] prdAttrs = {R.attr.prd_amountText, R.attr.prd_cardSubTitleText, R.attr.prd_cardTitleText, R.attr.prd_chevronVisibility, R.attr.prd_emptyTitleText, R.attr.prd_hasExtraProduct, R.attr.prd_numberText, R.attr.prd_paySystemIcon, R.attr.prd_subTitleText, R.attr.prd_titleText, R.attr.prd_viewBackgroundStyle, R.attr.prd_viewStyle};

    /**
     * 24 entries, six per button in the order bkg_tint, enabled, image, image_tint_color, text,
     * visible, so button n's k-th attribute (k counted from 0) sits at 6*(n-1)+k; for example
     * button 3's text is at 6*2+4 = 16.
     */
    public static final int[] qbbAttrs = {R.attr.qbb_button1_bkg_tint, R.attr.qbb_button1_enabled, R.attr.qbb_button1_image, R.attr.qbb_button1_image_tint_color, R.attr.qbb_button1_text, R.attr.qbb_button1_visible, R.attr.qbb_button2_bkg_tint, R.attr.qbb_button2_enabled, R.attr.qbb_button2_image, R.attr.qbb_button2_image_tint_color, R.attr.qbb_button2_text, R.attr.qbb_button2_visible, R.attr.qbb_button3_bkg_tint, R.attr.qbb_button3_enabled, R.attr.qbb_button3_image, R.attr.qbb_button3_image_tint_color, R.attr.qbb_button3_text, R.attr.qbb_button3_visible, R.attr.qbb_button4_bkg_tint, R.attr.qbb_button4_enabled, R.attr.qbb_button4_image, R.attr.qbb_button4_image_tint_color, R.attr.qbb_button4_text, R.attr.qbb_button4_visible};

    /**
     * Same 24-entry, six-per-button layout as qbbAttrs under the qbbn prefix, so the same index
     * formula holds.
     */
    public static final int[] qbbnAttrs = {R.attr.qbbn_button1_bkg_tint, R.attr.qbbn_button1_enabled, R.attr.qbbn_button1_image, R.attr.qbbn_button1_image_tint_color, R.attr.qbbn_button1_text, R.attr.qbbn_button1_visible, R.attr.qbbn_button2_bkg_tint, R.attr.qbbn_button2_enabled, R.attr.qbbn_button2_image, R.attr.qbbn_button2_image_tint_color, R.attr.qbbn_button2_text, R.attr.qbbn_button2_visible, R.attr.qbbn_button3_bkg_tint, R.attr.qbbn_button3_enabled, R.attr.qbbn_button3_image, R.attr.qbbn_button3_image_tint_color, R.attr.qbbn_button3_text, R.attr.qbbn_button3_visible, R.attr.qbbn_button4_bkg_tint, R.attr.qbbn_button4_enabled, R.attr.qbbn_button4_image, R.attr.qbbn_button4_image_tint_color, R.attr.qbbn_button4_text, R.attr.qbbn_button4_visible};

    public static final int[] rowAttrs = {R.attr.row_label, R.attr.row_labelStyle, R.attr.row_label_visible, R.attr.row_text, R.attr.row_textColor, R.attr.row_textStyle, R.attr.row_text_gravity};

    public static final int[] row2Attrs = {R.attr.row2_label, R.attr.row2_labelStyle, R.attr.row2_label_visible, R.attr.row2_textColor, R.attr.row2_textColorLabel, R.attr.row2_textColorValue, R.attr.row2_textStyle, R.attr.row2_text_gravity, R.attr.row2_value};

    public static final int[] row3Attrs = {R.attr.row3_label, R.attr.row3_label_text_style, R.attr.row3_label_visible, R.attr.row3_textColor, R.attr.row3_value, R.attr.row3_value_text_style};

    /**
     * 22 entries; the five thumb margin attributes take indices 13 to 17, ThumbMargin first, then
     * Bottom, Left, Right and Top.
     */
    public static final int[] kswAttrs = {R.attr.kswAnimationDuration, R.attr.kswBackColor, R.attr.kswBackDrawable, R.attr.kswBackRadius, R.attr.kswFadeBack, R.attr.kswTextAdjust, R.attr.kswTextExtra, R.attr.kswTextOff, R.attr.kswTextOn, R.attr.kswTextThumbInset, R.attr.kswThumbColor, R.attr.kswThumbDrawable, R.attr.kswThumbHeight, R.attr.kswThumbMargin, R.attr.kswThumbMarginBottom, R.attr.kswThumbMarginLeft, R.attr.kswThumbMarginRight, R.attr.kswThumbMarginTop, R.attr.kswThumbRadius, R.attr.kswThumbRangeRatio, R.attr.kswThumbWidth, R.attr.kswTintColor};

    /**
     * Unlike the other arrays these ids share no prefix; back_image is at index 0 and text_support
     * at index 3.
     */
    public static final int[] itemAttrs = {R.attr.back_image, R.attr.icon_support, R.attr.show_bottom_line, R.attr.text_support};

    /**
     * Inclusive bounds check; for example value 10 with min null and max 10 gives start
     * Long.MIN_VALUE and last 10, so it returns true, while value 11 returns false.
     */
    public static final boolean isInRange(Long value, Long min, Long max) {
        // A missing value fails the check even when both bounds are null.
        if (value == null) {
            return false;
        }
        // missing bounds are open
        long start = min != null ? min.longValue() : Long.MIN_VALUE;
        // The range only supplies getLast(), which equals the upper bound; the lower end is
        // compared through start. If min exceeds max no value satisfies both comparisons, so the
        // result is false.
        kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(start, max != null ? max.longValue() : Long.MAX_VALUE);
        long longValue = value.longValue();
        if (start <= longValue && longValue <= range.getLast()) {
            return true;
        }
        return false;
    }

    /**
     * Shows the value in the labeled view, or hides the view entirely when the string is null; an
     * empty string still counts as present and stays visible.
     */
    public static final void bindLabeledText(LabeledTextView labeledTextView, String str) {
        // A null view makes the call a no-op, so an absent view can be passed directly.
        if (labeledTextView == null) {
            return;
        }
        labeledTextView.setValueText(str);
        // Visibility follows the text just set, so a later call with null hides the view again.
        ViewExtensions.setVisibleOrGone(labeledTextView, str != null);
    }

    /**
     * Null becomes Integer.MAX_VALUE, so a missing number compares as greater than or equal to any
     * int.
     */
    public static final int intOrMax(Integer num) {
        return num != null ? num.intValue() : Integer.MAX_VALUE;
    }

    /**
     * Null maps to 0L, which afterwards cannot be told apart from a real zero.
     */
    public static final long longOrZero(Long l) {
        return l != null ? l.longValue() : 0L;
    }

    /**
     * Never returns null: a null input yields the fallback string decoded from StringDecoder key
     * 29663, and any other input its toString().
     */
    @NotNull
    public static final String toNonNullString(CharSequence charSequence) {
        if (charSequence == null) {
            return strings.StringDecoder.decode(29663);
        }
        return charSequence.toString();
    }

    /**
     * Keeps null as null, unlike toNonNullString, so callers can tell absent text from present
     * text.
     */
    public static final String toNullableString(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        return charSequence.toString();
    }

    /**
     * Null yields the StringDecoder fallback for key 29664 instead of null; other values use
     * Integer's decimal toString form.
     */
    @NotNull
    public static final String intToString(Integer num) {
        if (num == null) {
            return strings.StringDecoder.decode(29664);
        }
        return num.toString();
    }
}
