package app.valmero;

import strings.StringDecoder;
import gg.e0_2;
import app.flow.u_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Collects the fields of a class header annotation into public fields. Nested visitors and the
 * array visitors in this package fill them in as values arrive.
 */
public final class KotlinClassReader implements u_2.c_2 {

    /**
     * Set once in the static block. When it is true, b never assigns a kind from KIND_MAP.
     */
    public static final boolean isDebug;
    /**
     * Maps annotation class ids to kinds. It is filled once in the static block and read by b.
     */
    public static final HashMap<wg.b_2, qg.a_2.a_3> KIND_MAP;

    /**
     * Each field stays null (flags stays 0) until a visitor assigns it, so callers must handle
     * null for keys that never appeared.
     */
    public int[] data = null;
    public String packageName = null;
    public int flags = 0;
    public String[] strings = null;
    public String[] multifileClassNames = null;
    public String[] extraStrings = null;
    public qg.a_2.a_3 kind = null;
    public String[] localStrings = null;

    @Override
    public final void a() {

    }

    @Override
    public final u_2.a_2 b(@NotNull wg.b_2 classId, @NotNull cg.b_2 version) {

        // Header and argument packages always get their own visitor, whatever kind is already set.
        // Returning null skips the annotation.
        wg.c_2 packageFqName = classId.b();
        if (packageFqName.equals(e0_2.a)) {
            return new HeaderVisitor();
        }
        if (packageFqName.equals(e0_2.o)) {
            return new ArgumentVisitor();
        }
        // A kind comes from the map only when debug is off and no kind is set yet, so the first
        // mapped kind wins.
        if (isDebug) {
        } else if (this.kind != null) {
        } else {
            qg.a_2.a_3 mappedKind = KIND_MAP.get(classId);
            if (mappedKind != null) {
                this.kind = mappedKind;
                return new ContentVisitor();
            }
        }
        return null;
    }

    /**
     * Reads scalar header values and two string arrays. Any other key is ignored.
     */
    public final class HeaderVisitor implements u_2.a_2 {

        // Outer reader, written to by the array visitors of this package.
        public final KotlinClassReader reader = KotlinClassReader.this;

        @Override
        public final void f(wg.f_2 parent, @NotNull wg.b_2 relatedClassId, @NotNull wg.f_2 elementKeyPath) {
        }

        @Override
        public final void c(wg.f_2 methodKeyPath, @NotNull bh.f_2 descriptor) {
        }

        @Override
        public final u_2.a_2 b(@NotNull wg.b_2 nestedClassId, wg.f_2 outerKeyPath) {
            return null;
        }

        @Override
        public final void a() {
        }

        @Override
        public final u_2.b_2 d(wg.f_2 keyPath) {
            // Only two array keys get a visitor; null skips every other array.
            String keyName = keyPath.f();
            if (StringDecoder.decode(34822).equals(keyName)) {
                return new DataArrayVisitor(this);
            }
            if (StringDecoder.decode(34823).equals(keyName)) {
                return new StringTableVisitor(this);
            }
            return null;
        }

        @Override
        public final void e(Object value, wg.f_2 keyPath) {
            String keyName = keyPath.f();
            if (StringDecoder.decode(34824).equals(keyName)) {
                // A value of the wrong type is dropped silently and the field keeps its previous
                // value.
                if (value instanceof Integer) {
                    KotlinClassReader.this.kind = qg.a_2.a_3.getById((Integer) value);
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
                // Empty strings are ignored, so an earlier package name is never cleared here.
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

    /**
     * Only collects one string array, into localStrings, and ignores every scalar value.
     */
    public final class ArgumentVisitor implements u_2.a_2 {

        // Outer reader, written to by the array visitors of this package.
        public final KotlinClassReader reader = KotlinClassReader.this;

        @Override
        public final void f(wg.f_2 parent, @NotNull wg.b_2 relatedClassId, @NotNull wg.f_2 elementKeyPath) {
        }

        @Override
        public final void c(wg.f_2 methodKeyPath, @NotNull bh.f_2 descriptor) {
        }

        @Override
        public final void e(Object value, wg.f_2 keyPath) {
        }

        @Override
        public final u_2.a_2 b(@NotNull wg.b_2 nestedClassId, wg.f_2 outerKeyPath) {
            return null;
        }

        @Override
        public final void a() {
        }

        @Override
        public final u_2.b_2 d(wg.f_2 keyPath) {
            String keyName = keyPath.f();
            if (StringDecoder.decode(34941).equals(keyName)) {
                return new LocalNamesVisitor(this);
            }
            return null;
        }
    }

    /**
     * Returned only when b has just assigned a kind from KIND_MAP.
     */
    public final class ContentVisitor implements u_2.a_2 {

        // Outer reader, written to by the array visitors of this package.
        public final KotlinClassReader reader = KotlinClassReader.this;

        @Override
        public final void f(wg.f_2 parent, @NotNull wg.b_2 relatedClassId, @NotNull wg.f_2 elementKeyPath) {
        }

        @Override
        public final void c(wg.f_2 methodKeyPath, @NotNull bh.f_2 descriptor) {
        }

        @Override
        public final void e(Object value, wg.f_2 keyPath) {
            String keyName = keyPath.f();
            if (StringDecoder.decode(34978).equals(keyName)) {
                if (value instanceof int[]) {
                    KotlinClassReader.this.data = (int[]) value;
                }
            } else if (StringDecoder.decode(34979).equals(keyName)) {
                // Unlike the header visitor, a non-string value sets packageName to null, and an
                // empty string is kept.
                KotlinClassReader.this.packageName = value instanceof String ? (String) value : null;
            }
        }

        @Override
        public final u_2.a_2 b(@NotNull wg.b_2 nestedClassId, wg.f_2 outerKeyPath) {
            return null;
        }

        @Override
        public final void a() {
        }

        @Override
        public final u_2.b_2 d(wg.f_2 keyPath) {
            String keyName = keyPath.f();
            // Either key feeds strings. When both appear, the array that finishes last replaces
            // the other.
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
     * Buffers the string elements of one array and hands them over once, when the array ends.
     */
    public abstract static class StringArrayVisitor implements u_2.b_2 {

        public final ArrayList values = new ArrayList();

        @Override
        public final void c(@NotNull bh.f_2 descriptor) {
        }

        @Override
        public final u_2.a_2 e(@NotNull wg.b_2 nestedClassId) {
            return null;
        }

        @Override
        public final void d(Object value) {
            // Non-string elements are skipped, so the result can be shorter than the source array.
            if (value instanceof String) {
                this.values.add((String) value);
            }
        }

        @Override
        public final void a() {
            // An empty array yields an empty result, never null.
            String[] result = (String[]) this.values.toArray(new String[0]);
            this.visitStrings(result);
        }

        @Override
        public final void b(@NotNull wg.b_2 classId, @NotNull wg.f_2 keyPath) {
        }

        public abstract void visitStrings(@NotNull String[] strings);
    }

    static {
        // Debug mode needs the property to equal one exact value. A missing property gives null,
        // which compares false.
        String debugProperty = System.getProperty(StringDecoder.decode(15417));
        isDebug = StringDecoder.decode(15418).equals(debugProperty);
        KIND_MAP = new HashMap();
        // Five annotation ids, one per kind; b looks these up by class id.
        KIND_MAP.put(wg.b_2.l(new wg.c_2(StringDecoder.decode(15419))), qg.a_2.a_3.CLASS);
        KIND_MAP.put(wg.b_2.l(new wg.c_2(StringDecoder.decode(15420))), qg.a_2.a_3.FILE_FACADE);
        KIND_MAP.put(wg.b_2.l(new wg.c_2(StringDecoder.decode(15421))), qg.a_2.a_3.MULTIFILE_CLASS);
        KIND_MAP.put(wg.b_2.l(new wg.c_2(StringDecoder.decode(15422))), qg.a_2.a_3.MULTIFILE_CLASS_PART);
        KIND_MAP.put(wg.b_2.l(new wg.c_2(StringDecoder.decode(15423))), qg.a_2.a_3.SYNTHETIC_CLASS);
    }
}
