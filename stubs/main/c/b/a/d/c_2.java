// Stands in for the chat SDK: a contact list that filters on the search text.
package c.b.a.d;

public interface c_2 {

    boolean onQueryTextChange(String newText);
}
