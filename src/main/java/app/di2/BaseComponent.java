package app.di2;

/**
 * DorsaVelComponent extends this and supplies the a() and b() overrides these interfaces require.
 */
public abstract class BaseComponent implements Ct.a_2, Ht.a_2.a_3, Ht.c_2.c_3, Kt.a_2 {
}
