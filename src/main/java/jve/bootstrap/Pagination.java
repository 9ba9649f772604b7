/*
 * Bootstrap pagination nav: controlling adds one link per page to the nav's list, each carrying
 * the page parameter, then btpag styles the list, its items and its links.
 */
package jve.bootstrap;

import jve.html.tag.specific.A;
import jve.html.tag.specific.Nav;

public class Pagination extends Nav{
    String page;
    String pageparam="page";
    String[] params;
   public Pagination(String page,String pageparam){
    this.page=page;
    this.pageparam=pageparam;

   }

   public void btpag() {
        setProperty("aria-label=pagination;"); // Set aria-label attribute for accessibility

        getUl()
                .addClasse("pagination pagination-lg justify-content-center"); // Add Bootstrap
                                                                                                                // classes
        getUl().custom(i->i.setClasse("page-item"));
        getUl().apply(link -> link.addClasse("page-link"));

    }

    /**
     * Rounds up, e.g. 45 items at 10 per page gives 5 pages; itemsPerPage must be positive, and
     * zero items adds no links.
     */
    public void controlling(int totalItems, int itemsPerPage) {
        int totalPages = (int) Math.ceil((double) totalItems / itemsPerPage);

        for (int pageNumber = 1; pageNumber <= totalPages; pageNumber++) {
            A link=new A(page,""+pageNumber);
            link.addHref(pageparam, ""+pageNumber);
            getUl().add(link);
        }
       
        // Called after the links are added so the item and link classes reach them.
        btpag();
    }

}
