/*
 * Models a markup tag as a name, an ordered list of key/value properties and two flags, and
 * renders the opening, closing or self-closed form in toString. Property lookups ignore case, and
 * setProperty either updates an existing key in place or appends a new one.
 */
package jve.tag;

import java.util.ArrayList;
import java.util.Arrays;

public class Tag {

    String name;

    public void setName(String name) {
        this.name = name;
    }
    ArrayList<Property> properties = new ArrayList<>();
    boolean closing = false;
    boolean autoclose = false;

    /**
     * Scans every property and keeps the last case-insensitive match, so with duplicate keys it
     * gives the later index; -1 means the key is absent.
     */
    public int indexOf(String key) {
        int retour = -1;
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getKey().equalsIgnoreCase(key)) {
                retour = i;
            }
        }
        return retour;
    }

    /**
     * The key must already exist: otherwise indexOf gives -1 and ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    public void set(String key, Property news) {
        properties.set(indexOf(key), news);
    }

    /**
     * Unlike indexOf, returns the first matching property, or null when none matches.
     */
    public Property get(String key) {
        for (Property i : properties) {
            if (i.getKey().equalsIgnoreCase(key)) {
                return i;
            }
        }
        return null;
    }

    public Tag() {
    }

    public Tag(String name) {
        this.name = name;
    }

    public void addAttribute(String key, String value) {
        Property prop = new Property(key, value);
        properties.add(prop);
    }

    public void add(Property... prop) {
        properties.addAll(Arrays.asList(prop));
    }

    public void setProperty(String key, String value) {
        int ilaina = indexOf(key);
        if (ilaina == -1) {
            Property prop = new Property(key, value);
            properties.add(prop);
        } else {
            Property temp = properties.get(ilaina);
            temp.setValue(value);
            properties.set(ilaina, temp);
        }
    }

    /**
     * Parses a "key=value;key=value" list; entries not of that form are skipped.
     *
     * @param conf
     */
    public void setProperty(String conf) {
        // For "a=1;b=2=3;c" only a is set, since b splits into three parts and c into one.
        String[] prop = conf.split(";");
        for (String i : prop) {
            String[] c = i.split("=");
            if (c.length == 2) {
                this.setProperty(c[0], c[1]);
            }
        }
    }

    public void setClosing(boolean closing) {
        this.closing = closing;
    }

    public void setAutoclose(boolean autoclose) {
        this.autoclose = autoclose;
    }

    public boolean isAutoclose() {
        return autoclose;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Property> getProperties() {
        return properties;
    }

    public boolean isClosing() {
        return closing;
    }

    @Override
    public String toString() {
        StringBuilder build = new StringBuilder();
        String balo = "<";
        String balc = ">";
        String cl = "/";
        // Example: name p, no properties and closing set gives "</p>"; autoclose set instead gives
        // "<p/>".
        build.append(balo).append((closing ? cl : "")).append(name).append((properties.size() > 0 ? " " : ""));
        // A closing tag never lists its properties.
        if (!closing) {
            for (int i = 0; i < properties.size(); i++) {
                build.append(properties.get(i).toString()).append((i < properties.size() - 1 ? " " : ""));
            }
        }
        if (autoclose) {
            build.append(cl);
        }
        build.append(balc);
        return build.toString();
    }

}
