/*
 * Keeps its twenty-four constructor arguments in final public fields of the same names, fixed once
 * built; zzh is the one boolean, every other field a plain Object.
 */
package com.google.android.gms.ads.internal.client;

// Stand-in for the Google Mobile Ads SDK's internal.client.zzl (not served): the ad request parcel,
// copied field by field (zzh is the only flag that is read).
public final class zzl {
    public final Object zza;
    public final Object zzb;
    public final Object zzc;
    public final Object zzd;
    public final Object zze;
    public final Object zzf;
    public final Object zzg;
    public final boolean zzh;
    public final Object zzi;
    public final Object zzj;
    public final Object zzk;
    public final Object zzl;
    public final Object zzm;
    public final Object zzn;
    public final Object zzo;
    public final Object zzp;
    public final Object zzq;
    public final Object zzr;
    public final Object zzs;
    public final Object zzt;
    public final Object zzu;
    public final Object zzv;
    public final Object zzw;
    public final Object zzx;

    public zzl(Object zza, Object zzb, Object zzc, Object zzd, Object zze, Object zzf, Object zzg, boolean zzh, Object zzi, Object zzj, Object zzk, Object zzl, Object zzm, Object zzn, Object zzo, Object zzp, Object zzq, Object zzr, Object zzs, Object zzt, Object zzu, Object zzv, Object zzw, Object zzx) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
        this.zzl = zzl;
        this.zzm = zzm;
        this.zzn = zzn;
        this.zzo = zzo;
        this.zzp = zzp;
        this.zzq = zzq;
        this.zzr = zzr;
        this.zzs = zzs;
        this.zzt = zzt;
        this.zzu = zzu;
        this.zzv = zzv;
        this.zzw = zzw;
        this.zzx = zzx;
    }
}
