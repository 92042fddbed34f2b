/*
 * Callback contract for a session that exposes its context kind, location and root ClassId and
 * accepts a listener and a starter. The nested interfaces describe a recursive walk: a starter
 * opens a SessionVisitor for a ClassId and source, a visitor can descend to child visitors or look
 * up a handler by KeyPath, and a handler can open a child visitor in turn.
 */
package app.flow;

import app.valmero.KotlinClassKind;
import app.source.SourceInfo;
import app.values.LiteralValue;
import keys.ClassId;
import keys.KeyPath;
import org.jetbrains.annotations.NotNull;

public interface Session {
    void attachListener(@NotNull SessionListener listener);

    @NotNull
    KotlinClassKind getContext();

    @NotNull
    String getLocation();

    @NotNull
    ClassId getRoot();

    void setHandler(@NotNull SessionStarter starter);

    public interface SessionHandler {
        void accept(Object value);

        SessionVisitor child(@NotNull ClassId classId);

        void report(@NotNull LiteralValue value);

        void reset();

        void bind(@NotNull ClassId classId, @NotNull KeyPath keyPath);
    }

    public interface SessionVisitor {
        SessionVisitor descend(@NotNull ClassId classId, KeyPath keyPath);

        void emit(KeyPath keyPath, @NotNull ClassId classId, @NotNull KeyPath entryPath);

        void finish();

        SessionHandler lookup(KeyPath keyPath);

        void record(KeyPath keyPath, @NotNull LiteralValue value);

        void store(Object value, KeyPath keyPath);
    }

    public interface SessionStarter {
        void start();

        SessionVisitor open(@NotNull ClassId classId, @NotNull SourceInfo source);
    }
}
