/*
 * Models the state of an operation as Loading, as an Error holding an exception, or as a Success
 * holding data. Error and Success compare and hash by their payload, so two results with equal
 * payloads are equal. Loading is used through one shared instance. The base toString covers all
 * three states, but Error and Success override it. The base version is therefore reached only for
 * Loading and for any other subclass, and for such a subclass it throws
 * NoWhenBranchMatchedException.
 */
package app.feature.data;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<R> {
    public Result() {
    }

    @Override
    public String toString() {
        if (this instanceof Success) {
            return "Success[data=" + ((Success<R>) this).data + ']';
        }
        if (this instanceof Error) {
            return "Error[exception=" + ((Error) this).exception + ']';
        }
        if (Intrinsics.areEqual(this, Loading.INSTANCE)) {
            return "Loading";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The marker argument is not used. Subclasses pass null here to reach the no-argument
     * constructor.
     */
    public Result(final DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends Result {
        /**
         * toString recognises Loading only by identity with this instance, because Loading does
         * not override equals.
         */
        public final static Loading INSTANCE;

        static {
            INSTANCE = new Loading();
        }

        public Loading() {
            super(null);
        }
    }

    public static final class Error<R> extends Result<R> {
        public final Exception exception;

        public Error(final Exception exception) {
            super(null);
            this.exception = exception;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            final Error error = (Error)o;
            return Intrinsics.areEqual(this.exception, error.exception);
        }

        /**
         * Dereferences exception, so hashing expects a non-null exception, while equals compares
         * null-safely.
         */
        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Error(exception=");
            sb.append(this.exception);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Success<T> extends Result<T>  {
        public final T data;

        public Success(final T data) {
            super(null);
            this.data = data;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            final Success success = (Success)o;
            return Intrinsics.areEqual(this.data, success.data);
        }

        @Override
        public int hashCode() {
            final T data = this.data;
            int hashCode;
            // Null data hashes to 0, matching equals, under which two null payloads are equal.
            if (data == null) {
                hashCode = 0;
            }
            else {
                hashCode = data.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Success(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }
}
