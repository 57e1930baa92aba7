package lib.store.client.play.core.factories;

import android.content.Context;

import javax.inject.Provider;

import lib.store.client.play.core.settings.Settings;

/**
 * Stand-in for Play Core's provider of the app's settings (the Play Core library is not served).
 */
public final class SettingsFactory implements Provider<Settings> {
    private final Provider<Context> context;

    public SettingsFactory(Provider<Context> context, short[] unused) {
        this.context = context;
    }

    @Override
    public Settings get() {
        return new Settings(this.context.get());
    }
}
