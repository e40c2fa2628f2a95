package app.adapters;

public final class SettingsAdapter {
}
