/*
 * A java.security.Permission whose action set starts out holding only its own name. implies
 * accepts another ActionPermission when the names match or when this set contains all of the
 * other's actions. equals and hashCode look only at the action sets, so two instances are equal
 * whenever their sets are.
 */
package security.crypto;

import java.security.Permission;
import java.util.HashSet;

public final class ActionPermission extends Permission {
    /**
     * Starts holding only the name added by the constructor.
     */
    public final HashSet actions = new HashSet();

    public ActionPermission(String str) {
        super(str);
        this.actions.add(str);
    }

    @Override // java.security.Permission
    public final boolean implies(Permission permission) {
        if (permission instanceof ActionPermission) {
            ActionPermission actionPermission = (ActionPermission) permission;
            // Example: a permission named A implies another named A even if their sets differ,
            // while with different names it needs the other's whole set inside this one.
            if (getName().equals(actionPermission.getName()) || this.actions.containsAll(actionPermission.actions)) {
                return true;
            }
        }
        // Permissions of any other class are never implied.
        return false;
    }

    @Override // java.security.Permission
    public final boolean equals(Object obj) {
        // Names are not compared here, only the action sets.
        if (!(obj instanceof ActionPermission) || !this.actions.equals(((ActionPermission) obj).actions)) {
            return false;
        }
        return true;
    }

    @Override // java.security.Permission
    public final int hashCode() {
        // Kept consistent with equals by hashing the same set.
        return this.actions.hashCode();
    }

    @Override // java.security.Permission
    public final String getActions() {
        // Rendered with HashSet.toString, whose element order is not fixed.
        return this.actions.toString();
    }
}
