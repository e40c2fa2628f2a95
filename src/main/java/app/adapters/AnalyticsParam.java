package app.adapters;

public enum AnalyticsParam {
    TITLE_DATE
}
