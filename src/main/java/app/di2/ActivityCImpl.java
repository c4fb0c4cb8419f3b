package app.di2;

import audio.selection.o_2;

import app.cloudfiles.p_2;

import app.ui.listeners.r_2;

import app.selection.ui.m_2;

import app.splash.n_2;

/**
 * Keeps only the singleton component and ViewModelKeys it is given; both are final and assigned
 * once, and no providers are created here.
 */
public final class ActivityCImpl implements
        nc.b_2,
        pc.a,
        zc.i_2,
        o_2,
        cd.l_2,
        p_2,
        r_2,
        gd.o_2,
        m_2,
        id.l_2,
        jd.i_2,
        kd.e_2,
        md.g_2,
        md.j_2,
        md.l_2,
        md.o_2,
        od.l_2,
        n_2,
        qd.d_2,
        rd.d_2,
        sd.i_2,
        td.b_2,
        ud.m_2,
        vd.k_2 {

    public final ViewModelKeys hiltViewModelKeys;
    public final SingletonComponentImpl singletonComponent;

    public ActivityCImpl(SingletonComponentImpl singletonComponent, ViewModelKeys hiltViewModelKeys) {

        this.singletonComponent = singletonComponent;
        this.hiltViewModelKeys  = hiltViewModelKeys;
    }
}
