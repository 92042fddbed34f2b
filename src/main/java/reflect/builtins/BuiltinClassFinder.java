/*
 * Maps a class key to its class descriptor inside the built-in class package of the owner's
 * module, working as a one-argument function. The lookup fails hard. A missing member scope is
 * reported and aborts the call, and an unknown key or a classifier that is not a class raises
 * AssertionError with the key in its message.
 */
package reflect.builtins;

import keys.KeyPath;
import location.LookupLocation;
import model.ClassDescriptor;
import model.ClassifierDescriptor;
import scopes.ClassifierScope;
import strings.StringDecoder;

import kotlin.jvm.functions.Function1;

public final class BuiltinClassFinder implements Function1 {
    public final BuiltinTypes owner;

    @Override
    public final ClassDescriptor invoke(Object obj) {
        KeyPath keyPath = (KeyPath) obj;
        ClassifierScope memberScope = this.owner.getModule().getPackage(PendingRequest.BUILT_IN_CLASS).getMemberScope();
        // reportNull is followed by throw null, so a null scope always ends in an exception and
        // never in a null return.
        if (memberScope == null) {
            BuiltinTypes.reportNull(11);
            throw null;
        }
        // The lookup is tagged with the FROM_BUILTINS location.
        ClassifierDescriptor classifier = memberScope.getClassifier(keyPath, LookupLocation.FROM_BUILTINS);
        if (classifier == null) {
            // No classifier for the key: the message carries the key fully resolved within the
            // built-in class package.
            throw new AssertionError(new StringBuilder(StringDecoder.decode(10307)).append(PendingRequest.BUILT_IN_CLASS.resolve(keyPath)).append(StringDecoder.decode(10308)).toString());
        } else if ((classifier instanceof ClassDescriptor)) {
            return (ClassDescriptor) classifier;
        } else {
            // A classifier exists but is not a ClassDescriptor; the message includes both the key
            // and the classifier that was found.
            throw new AssertionError(new StringBuilder(StringDecoder.decode(10305)).append(keyPath).append(StringDecoder.decode(10306)).append(classifier).toString());
        }
    }

    public BuiltinClassFinder(BuiltinTypes owner) {
        this.owner = owner;
    }
}
