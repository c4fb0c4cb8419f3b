package app.di2;

public final class ComponentBuilderProvider implements ve.a {

    /**
     * Every get() builds a new nc.i_2, and nothing is kept between calls.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {return new nc.i_2();}
}
