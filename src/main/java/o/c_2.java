package o;

/**
 * Variables by id (d), so a row can find a variable from the id it stores.
 */
public class c_2 {
    i_2[] d = new i_2[32];
}
