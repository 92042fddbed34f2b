/*
 * Shows a bottom sheet that lists the app languages and puts a check mark on the one that matches
 * the stored locale. Launcher.show adds the sheet to a FragmentManager. onCreateView inflates the
 * binding. onViewCreated then reads the locale, builds the rows through addLanguageItem and
 * OptionListBuilder, and submits them to a MoreAdapter.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.settings

import language.AppLanguage
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.di.BooleanConstants
import app.logging.Logger2
import android.graphics.Color
import app.productdetails.OptionListBuilder
import app.ui.moresettings.SettingsOptionHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import locale.LocaleController
import more.handlers.MoreAdapter
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.AccessoryType
import app.ui.binding2.FragmentChooseLanguageBinding

internal class LanguageDialogFragment(
    val onLanguageSelected: (AppLanguage) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated. If it is still null there, onViewCreated logs
     * and stops without building any rows.
     */
    var binding: FragmentChooseLanguageBinding? = null

    /** The system re-creates the sheet (rotation, process restart) with this; it has no callback then. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet could not hand the choice on, so it closes; the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    internal class Launcher {
        companion object {
            /**
             * Adds the sheet with no tag, so a second call adds a second sheet. commit() only
             * schedules the transaction, so the sheet is not attached yet when this returns.
             */
            internal fun show(manager: FragmentManager, function: (AppLanguage) -> Unit) {
                val fragment = LanguageDialogFragment(function)
                val transaction = manager.beginTransaction()
                transaction.add(fragment, null)
                transaction.commit()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown and the view is attached. It makes the sheet's container
        // behind the inflated layout transparent, so only the layout's own background is drawn.
        dialog.setOnShowListener { (view?.parent as ViewGroup).background = android.graphics.drawable.ColorDrawable(Color.TRANSPARENT) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChooseLanguageBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Rows come in a fixed order: EN, a 4dp space, UK, RU only when BooleanConstants.falseThird is
     * true, then a 14dp space. For example, if fromLanguageCode maps the stored language to UK,
     * the UK row is CHECKED and EN is SIMPLE. If it maps to none of the listed languages, no row
     * is checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val localNonNull = binding
        if (localNonNull == null) {
            Logger2.forest.log(this.toString() + strings.StringDecoder.decode(27768))
            return
        }

        val adapter = MoreAdapter(SettingsOptionHandler(this))
        localNonNull.recyclerView.adapter = adapter
        LocaleController.defaultLocale
        val language = LocaleController.getInstance().localeStore.getLocale().language
        val languageFromLocale = AppLanguage.Companion.fromLanguageCode(language)
        val items = mutableListOf<Any>()
        var currentLang = AppLanguage.EN
        addLanguageItem(items, currentLang, currentLang == languageFromLocale)
        OptionListBuilder.addSpace(R.dimen.common_dimen_4dp, items)
        currentLang = AppLanguage.UK
        addLanguageItem(items, currentLang, currentLang == languageFromLocale)
        if (BooleanConstants.falseThird) {
            currentLang = AppLanguage.RU
            addLanguageItem(items, currentLang, currentLang == languageFromLocale)
        }
        OptionListBuilder.addSpace(R.dimen.common_dimen_14dp, items)
        adapter.submitList(items)
    }

    /**
     * Flag and label come from two when blocks over AppLanguage, and isChecked picks the
     * accessory. RU gets -1 as its icon when BooleanConstants.falseThird is false. Both blocks are
     * expressions, so a new AppLanguage value won't compile until each block gets a branch for it.
     */
    fun addLanguageItem(rows: MutableList<Any>, language: AppLanguage, isChecked: Boolean) {
        val icon =
            when (language) {
                AppLanguage.UK -> R.drawable.flag_rounded_ua
                AppLanguage.EN -> R.drawable.flag_rounded_uk
                AppLanguage.RU -> if (BooleanConstants.falseThird) R.drawable.flag_rounded_ru else -1
            }
        val label =
            when (language) {
                AppLanguage.UK -> R.string.text_profile_lang_uk
                AppLanguage.EN -> R.string.text_profile_lang_en
                AppLanguage.RU -> R.string.text_profile_lang_ru
            }
        OptionListBuilder.addOptionItem(
            rows, language, icon, null, getString(label),
            accessoryType = if (isChecked) AccessoryType.CHECKED else AccessoryType.SIMPLE
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
