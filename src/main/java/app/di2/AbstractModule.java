package app.di2;

/**
 * Declares no members; it only combines Gt.b_2.d_2 with Kt.a_2.
 */
public abstract class AbstractModule implements Gt.b_2.d_2, Kt.a_2 {
}
