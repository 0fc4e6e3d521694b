package app.di.provider2;

import f.p.f0;

/**
 * Holds no state; ViewModelProvider creates a new instance on every call.
 */
public final class EmptyViewModel extends f0 {
}
