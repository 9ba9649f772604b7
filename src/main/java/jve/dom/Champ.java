/*
 * Holds a label tag created from HTML.LABEL and an input tag left unset.
 */
package jve.dom;

import jve.html.tag.HTMLtag;
import jve.tags.HTML;

public class Champ {
    HTMLtag label=HTML.LABEL.__();
    HTMLtag input;
}
