package app.di;

import app.inject.Labeled;

public interface ProviderContract<T> extends Labeled<T> {
}
