/*
 * Builders for ClassId values, each placing a KeyPath parsed from a string under one of the
 * packages held in StandardNames.
 */
package keys

private val rootCheck: FqName = FqName(strings.StringDecoder.decode(22361)).child(KeyPath.fromString(strings.StringDecoder.decode(22362)))

fun fromPath(value: String) = ClassId(StandardNames.pathPackage, KeyPath.fromString(value))

fun fromName(value: String) = ClassId(StandardNames.namePackage, KeyPath.fromString(value))

/**
 * Keeps the base package and appends the base relative name to the given path, so path A with base
 * name B gives AB.
 */
fun concat(value: KeyPath) = ClassId(
    StandardNames.baseClassId.packageFqName,
    KeyPath.fromString(value.asString() + StandardNames.baseClassId.relativeClassName.asString())
)

fun clear(value: String) {
    ClassId(StandardNames.clearPackage, KeyPath.fromString(value))
}

fun fromUrl(value: String) = ClassId(StandardNames.urlPackage, KeyPath.fromString(value))

/**
 * Prefixes the receiver's relative name and moves it into the path package, dropping the
 * receiver's own package.
 */
fun ClassId.withSuffix() =
    ClassId(StandardNames.pathPackage, KeyPath.fromString(strings.StringDecoder.decode(22364) + relativeClassName.asString()))

/**
 * Values become keys. When values repeat, the later entry wins, so {a=1, b=1} gives {1=b}.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> LinkedHashMap<K, V>.invertMap(): LinkedHashMap<V, K> =
    entries.associate { (key, value) -> value to key } as LinkedHashMap<V, K>
