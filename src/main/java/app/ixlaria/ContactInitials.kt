package app.ixlaria

/** A contact's initials for its avatar: the first letters of its first two words, upper-cased ("Ivan Petrenko" gives "IP"). */
internal fun formatInitials(name: String?): String =
    name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }?.take(2)
        ?.joinToString("") { it.first().uppercase() } ?: ""
