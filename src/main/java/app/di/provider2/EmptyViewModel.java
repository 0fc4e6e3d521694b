/*
 * ViewModel subclass with no state or behavior of its own.
 */
package app.di.provider2;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
