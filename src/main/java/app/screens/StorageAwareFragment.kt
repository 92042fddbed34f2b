package app.screens

import androidx.fragment.app.Fragment

/**
 * The screen FragmentInjectorImpl.injectStorageAwareFragment fills. Nothing else in the tree names it: its injection
 * only asks the storage provider for the product storage (building it if it is not built yet), and it has no field
 * that receives anything.
 */
open class StorageAwareFragment : Fragment()
