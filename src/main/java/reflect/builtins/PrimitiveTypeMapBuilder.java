/*
 * Builds the owner's type maps by walking every MessengerQueueClient constant and looking up its
 * element type and its array type by name. Three maps come out: constant to array type, element
 * type to array type, and the reverse from array type to element type.
 */
package reflect.builtins;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import types.MemberScope;

public final class PrimitiveTypeMapBuilder implements Function0 {
    public final BuiltinTypes owner;

    @Override
    public final BuiltinTypes.TypeMaps invoke() {
        MessengerQueueClient[] values = MessengerQueueClient.values();
        // EnumMap keyed by the constants, so iterating it follows declaration order.
        EnumMap enumMap = new EnumMap(MessengerQueueClient.class);
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        for (MessengerQueueClient messengerQueueClient : values) {
            MemberScope findClass = BuiltinTypes.findClass(this.owner, messengerQueueClient.getTypeName().asString());
            MemberScope findClass2 = BuiltinTypes.findClass(this.owner, messengerQueueClient.getArrayTypeName().asString());
            enumMap.put(messengerQueueClient, findClass2);
            // hashMap and hashMap2 are inverses of each other; if two constants resolved to the
            // same type, the later one would overwrite the earlier entry in both.
            hashMap.put(findClass, findClass2);
            hashMap2.put(findClass2, findClass);
        }
        return new BuiltinTypes.TypeMaps(enumMap, hashMap, hashMap2);
    }

    public PrimitiveTypeMapBuilder(BuiltinTypes owner) {
        this.owner = owner;
    }
}
