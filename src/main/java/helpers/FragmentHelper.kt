package helpers

/** Helper type a screen holds for its fragment work; the screens call no member of it. */
interface FragmentHelper
