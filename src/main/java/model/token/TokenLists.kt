@file:JvmName("TokenLists")

package model.token

/**
 * Returns true if all tokens in sequence are [Token.Identifier]. False otherwise.
 */
public fun ArrayList<Token>.allIdentifiers(): Boolean {
    // An empty list counts as all identifiers. `or` evaluates both sides.
    return isEmpty() or all { it is Token.Identifier }
}

/**
 * Returns true if any of the tokens in sequence are [Token.Phrase.QuotedPhrase]. False otherwise.
 */
public fun ArrayList<Token>.anyQuoted(): Boolean {
    // An empty list yields false.
    return isNotEmpty() and any { it is Token.Phrase.QuotedPhrase }
}

/**
 * Returns true if any of the tokens in sequence are [Token.Phrase.BarePhrase]. False otherwise.
 */
public fun ArrayList<Token>.anyBare(): Boolean {
    return isNotEmpty() and any { it is Token.Phrase.BarePhrase }
}
