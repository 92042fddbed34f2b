/*
 * Collects Kotlin class-header data from the annotations of a binary class. visitAnnotation picks
 * an argument visitor by annotation name: the metadata annotation gets a HeaderVisitor and the
 * serialized-IR annotation gets an ArgumentVisitor. When the debug flag is off and no kind is
 * known yet, an annotation listed in KIND_MAP sets kind and gets a ContentVisitor. The inner
 * visitors write scalar arguments straight into the reader's public fields. They hand array
 * arguments to StringArrayVisitor subclasses, which fill the string-array fields when each array
 * ends. Any argument that is never seen leaves its field at null or 0.
 */
package app.valmero;

import strings.StringDecoder;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class KotlinClassReader implements KotlinJvmBinaryClass.AnnotationVisitor {

    /**
     * True only when the system property read in the static block equals a decoded string; when
     * true, visitAnnotation skips the KIND_MAP fallback.
     */
    public static final boolean isDebug;
    /**
     * Maps five top-level annotation class IDs to header kinds; filled in the static block and
     * read by visitAnnotation.
     */
    public static final HashMap<ClassId, KotlinClassHeader.Kind> KIND_MAP;

    /**
     * Last int array received under the matching key from either HeaderVisitor or ContentVisitor;
     * a later write replaces an earlier one.
     */
    public int[] data = null;
    /**
     * HeaderVisitor ignores empty strings for this field, whereas ContentVisitor overwrites it
     * with null when the value is not a String.
     */
    public String packageName = null;
    /**
     * Stays 0 unless an Integer arrives under the matching key in HeaderVisitor.
     */
    public int flags = 0;
    /**
     * Written by both DataArrayVisitor and AltDataVisitor, so whichever array finishes last wins.
     */
    public String[] strings = null;
    /**
     * Written by both StringTableVisitor and ExtraStringsVisitor, with the same last-write-wins
     * rule.
     */
    public String[] multifileClassNames = null;
    public String[] extraStrings = null;
    /**
     * Set either from an Integer header argument via Kind.Companion.getById or from KIND_MAP; once
     * it is non-null, further KIND_MAP matches are blocked.
     */
    public KotlinClassHeader.Kind kind = null;
    /**
     * Filled by LocalNamesVisitor from the single array name that ArgumentVisitor accepts.
     */
    public String[] localStrings = null;

    /**
     * Nothing to finish here; results already sit in the public fields for the caller to read.
     */
    @Override
    public final void visitEnd() {

    }

    @Override
    public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(@NotNull ClassId classId, @NotNull SourceElement version) {

        FqName packageFqName = classId.asSingleFqName();
        if (packageFqName.equals(JvmAnnotationNames.METADATA_FQ_NAME)) {
            return new HeaderVisitor();
        }
        if (packageFqName.equals(JvmAnnotationNames.SERIALIZED_IR_FQ_NAME)) {
            return new ArgumentVisitor();
        }
        // Example: for a class carrying two annotations from KIND_MAP, only the first gets a
        // ContentVisitor. The second finds kind already set and receives null, as do unknown
        // annotations and every fallback match while isDebug is true.
        if (isDebug) {
        } else if (this.kind != null) {
        } else {
            KotlinClassHeader.Kind mappedKind = KIND_MAP.get(classId);
            if (mappedKind != null) {
                this.kind = mappedKind;
                return new ContentVisitor();
            }
        }
        return null;
    }

    public final class HeaderVisitor implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {

        // Outer reader, written to by the array visitors of this package.
        public final KotlinClassReader reader = KotlinClassReader.this;

        @Override
        public final void visitEnum(Name parent, @NotNull ClassId relatedClassId, @NotNull Name elementKeyPath) {
        }

        @Override
        public final void visitClassLiteral(Name methodKeyPath, @NotNull ClassLiteralValue descriptor) {
        }

        @Override
        public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name outerKeyPath, @NotNull ClassId nestedClassId) {
            return null;
        }

        @Override
        public final void visitEnd() {
        }

        @Override
        public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name keyPath) {
            // Unmatched array names return null, so no array visitor collects them.
            String keyName = keyPath.asString();
            // One decoded name routes to the strings field and the other to multifileClassNames,
            // through array visitors constructed with this HeaderVisitor.
            if (StringDecoder.decode(34822).equals(keyName)) {
                return new DataArrayVisitor(this);
            }
            if (StringDecoder.decode(34823).equals(keyName)) {
                return new StringTableVisitor(this);
            }
            return null;
        }

        @Override
        public final void visit(Name keyPath, Object value) {
            String keyName = keyPath.asString();
            // Each key branch returns after its type check, so a value of the wrong type is
            // dropped without trying the other keys.
            if (StringDecoder.decode(34824).equals(keyName)) {
                if (value instanceof Integer) {
                    // Overwrites any kind chosen earlier, unlike the KIND_MAP path, which only
                    // fills an empty kind.
                    KotlinClassReader.this.kind = KotlinClassHeader.Kind.Companion.getById((Integer) value);
                }
                return;
            }
            if (StringDecoder.decode(34825).equals(keyName)) {
                if (value instanceof int[]) {
                    KotlinClassReader.this.data = (int[]) value;
                }
                return;
            }
            if (StringDecoder.decode(34826).equals(keyName)) {
                // An empty string is ignored, so an earlier non-empty package name survives.
                if (value instanceof String && !((String) value).isEmpty()) {
                    KotlinClassReader.this.packageName = (String) value;
                }
                return;
            }
            if (StringDecoder.decode(34827).equals(keyName)) {
                if (value instanceof Integer) {
                    KotlinClassReader.this.flags = (Integer) value;
                }
                return;
            }
            if (StringDecoder.decode(34828).equals(keyName) && value instanceof String && !((String) value).isEmpty()) {
                KotlinClassReader.this.getClass();
            }
        }
    }

    public final class ArgumentVisitor implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {

        // Outer reader, written to by the array visitors of this package.
        public final KotlinClassReader reader = KotlinClassReader.this;

        @Override
        public final void visitEnum(Name parent, @NotNull ClassId relatedClassId, @NotNull Name elementKeyPath) {
        }

        @Override
        public final void visitClassLiteral(Name methodKeyPath, @NotNull ClassLiteralValue descriptor) {
        }

        @Override
        public final void visit(Name keyPath, Object value) {
        }

        @Override
        public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name outerKeyPath, @NotNull ClassId nestedClassId) {
            return null;
        }

        @Override
        public final void visitEnd() {
        }

        @Override
        public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name keyPath) {
            String keyName = keyPath.asString();
            // Only one array name is collected here, into localStrings; any other name gets null.
            if (StringDecoder.decode(34941).equals(keyName)) {
                return new LocalNamesVisitor(this);
            }
            return null;
        }
    }

    public final class ContentVisitor implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {

        // Outer reader, written to by the array visitors of this package.
        public final KotlinClassReader reader = KotlinClassReader.this;

        @Override
        public final void visitEnum(Name parent, @NotNull ClassId relatedClassId, @NotNull Name elementKeyPath) {
        }

        @Override
        public final void visitClassLiteral(Name methodKeyPath, @NotNull ClassLiteralValue descriptor) {
        }

        @Override
        public final void visit(Name keyPath, Object value) {
            String keyName = keyPath.asString();
            if (StringDecoder.decode(34978).equals(keyName)) {
                if (value instanceof int[]) {
                    KotlinClassReader.this.data = (int[]) value;
                }
            } else if (StringDecoder.decode(34979).equals(keyName)) {
                // A non-String value clears any package name set earlier, for example one set by
                // HeaderVisitor.
                KotlinClassReader.this.packageName = value instanceof String ? (String) value : null;
            }
        }

        @Override
        public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name outerKeyPath, @NotNull ClassId nestedClassId) {
            return null;
        }

        @Override
        public final void visitEnd() {
        }

        @Override
        public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name keyPath) {
            String keyName = keyPath.asString();
            // Two different array names both feed the strings field through AltDataVisitor.
            if (StringDecoder.decode(34975).equals(keyName) || StringDecoder.decode(34976).equals(keyName)) {
                return new AltDataVisitor(this);
            }
            if (StringDecoder.decode(34977).equals(keyName)) {
                return new ExtraStringsVisitor(this);
            }
            return null;
        }
    }

    /**
     * Base for the array visitors. It buffers each String element in visit order and, in visitEnd,
     * passes them all to visitStrings as one array.
     */
    public abstract static class StringArrayVisitor implements KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {

        /**
         * Raw list that only ever holds Strings, since visit filters by type.
         */
        public final ArrayList values = new ArrayList();

        @Override
        public final void visitClassLiteral(@NotNull ClassLiteralValue descriptor) {
        }

        @Override
        public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(@NotNull ClassId nestedClassId) {
            return null;
        }

        @Override
        public final void visit(Object value) {
            // Non-String elements are skipped; for example, visiting "a", 5 and "b" yields ["a",
            // "b"].
            if (value instanceof String) {
                this.values.add((String) value);
            }
        }

        @Override
        public final void visitEnd() {
            // An array with no String elements becomes a zero-length array, not null.
            String[] result = (String[]) this.values.toArray(new String[0]);
            this.visitStrings(result);
        }

        @Override
        public final void visitEnum(@NotNull ClassId classId, @NotNull Name keyPath) {
        }

        public abstract void visitStrings(@NotNull String[] strings);
    }

    static {
        // A missing property yields null, which the equals check rejects, so isDebug is false by
        // default.
        String debugProperty = System.getProperty(StringDecoder.decode(15417));
        isDebug = StringDecoder.decode(15418).equals(debugProperty);
        KIND_MAP = new HashMap();
        KIND_MAP.put(ClassId.topLevel(new FqName(StringDecoder.decode(15419))), KotlinClassHeader.Kind.CLASS);
        KIND_MAP.put(ClassId.topLevel(new FqName(StringDecoder.decode(15420))), KotlinClassHeader.Kind.FILE_FACADE);
        KIND_MAP.put(ClassId.topLevel(new FqName(StringDecoder.decode(15421))), KotlinClassHeader.Kind.MULTIFILE_CLASS);
        KIND_MAP.put(ClassId.topLevel(new FqName(StringDecoder.decode(15422))), KotlinClassHeader.Kind.MULTIFILE_CLASS_PART);
        KIND_MAP.put(ClassId.topLevel(new FqName(StringDecoder.decode(15423))), KotlinClassHeader.Kind.SYNTHETIC_CLASS);
    }
}
