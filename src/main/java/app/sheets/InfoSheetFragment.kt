package app.sheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The info sheet FragmentInjectorImpl.injectInfoSheetFragment fills. Nothing else in the tree names it: its injection
 * only asks the preferences provider for the encrypted preferences (building them if they are not built yet), and it
 * has no field that receives anything.
 */
open class InfoSheetFragment : BottomSheetDialogFragment()
