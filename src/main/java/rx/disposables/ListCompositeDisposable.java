/*
 * Keeps Disposables in a LinkedList that is created on the first add, and disposes them all
 * together, once. add, delete and remove check the volatile disposed flag before taking the lock
 * on this object and again under it, so the list is never changed after dispose has claimed it.
 * dispose sets the flag and detaches the list under the lock, then disposes each entry outside it,
 * gathering the errors that are not fatal.
 */
package rx.disposables;

import Nu.TrackedDisposable;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import zu.Disposable;

public final class ListCompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Stays null until the first add and is set back to null by dispose.
     */
    public LinkedList disposables;
    /**
     * Once set to true it is never cleared; the volatile field lets the unlocked fast-path checks
     * see it.
     */
    public volatile boolean disposed;

    @Override
    public final boolean delete(Disposable disposable) {
        // The unlocked check is only a shortcut; it is repeated under the lock because dispose may
        // run between the two checks.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.disposables;
            // A null list means nothing was added, so the result is false. LinkedList.remove drops
            // only the first equal entry, so a disposable added twice needs two deletes.
            if (linkedList != null && linkedList.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only after disposal: the incoming disposable is disposed at once and not kept,
        // and false reports that it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // delete only detaches the entry. remove also disposes it, and only when it was found, so
        // a disposable that is not held here stays live.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        List disposables;
        ArrayList errors = null;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            disposables = this.disposables;
            // The list is taken and the field cleared under the lock, so the loop below disposes
            // entries without holding this object's monitor.
            this.disposables = null;
        }
        if (disposables != null) {
            for (Object item : disposables) {
                try {
                    ((Disposable) item).dispose();
                } catch (Throwable error) {
                    // A fatal error is rethrown at once and skips the later entries. Other errors
                    // are collected so every remaining entry still gets disposed.
                    Au.Exceptions.throwIfFatal(error);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(error);
                }
            }
            if (errors == null) {
                return;
            }
            // With two or more errors, all of them are thrown together in a CompositeException;
            // for example, three failing entries give one CompositeException holding three. A
            // single error goes through wrapOrThrow instead.
            if (errors.size() != 1) {
                throw new CompositeException(errors);
            }
            throw Pu.ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
        }
    }
}
