package jve.tag;

public class Property {

    String key;
    String value;
    boolean nullable = true;

    public Property(String key) {
        this.key = key;
    }

    public Property(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    /**
     * key=value, as a URL parameter.
     */
    public String unquoted() {
        return key + "=" + (value == null ? "" : value);
    }

    /**
     * key="value"; a property that is not nullable is left out while its value is empty.
     */
    @Override
    public String toString() {
        if (!nullable && (value == null || value.isEmpty())) {
            return "";
        }
        return key + "=\"" + (value == null ? "" : value) + "\"";
    }

}
