/*
 * Parses ad switches from the "realNum" value saved through SPUtil (default "0") and hands them
 * out through a lazily created singleton. ChggManager.appInit calls init, after which getGDOpen
 * decides whether DebugLogLog toasts.
 */
package com.brirelio.mchgg;

import android.content.Context;
import android.util.Log;

import com.brirelio.util.SPUtil;

public class ChggTakeValueDeal {
    Context context;
    public int GDOpen=0;
    public int GGType=0;
    public int zksp=0;

    public static ChggTakeValueDeal instance;
    public static ChggTakeValueDeal getInstance(){
        if(instance==null) {
            instance = new ChggTakeValueDeal();
        }
        return instance;
    }

    public  void init(Context context){
        System.out.println("====处理广告值====");
        String value=  SPUtil. getValue( context,"realNum","0");
        Printlog(",realNum:"+value);
        this.context=context;
        int gd=value.indexOf("GD");
        if(gd!=-1){
            // Only the single character after the first "GD" is read: "GD1GG2" gives GDOpen 1 and
            // GGType 2; a non-digit there, or GD at the very end, throws and ends init.
            GDOpen=Integer.valueOf(value.substring(gd+2,gd+3));
            Printlog(gd+",GDOpen:"+GDOpen);
        }
        int gg=value.indexOf("GG");
        if(gg!=-1){
            GGType=Integer.valueOf(value.substring(gg+2,gg+3));
            Printlog(gg+",GGType:"+GGType);
        }
        int zk=value.indexOf("ZKSP");
        if(zk!=-1){
            // ZKSP only needs to appear; its position and anything after it are ignored.
            zksp=1;
            Printlog(zk+",GDOpen:"+GDOpen);
        }

    }

    /**
     * Counts the leading digits of value: "12ab" stops at index 2 and returns 2, "a1" returns 0,
     * and "123" runs to the end with len 2 and returns 3.
     */
    public int getUmNumeLen(String value){
        String []nums={"0","1","2","3","4","5","6","7","8","9"};
        boolean isnume=false;
        int len=0;
        String vv;
        for(int i=0;i<value.length();i++){
            vv=value.substring(i,i+1);
            isnume=false;
            for(int j=0;j<nums.length;j++){
                if(vv.equals(nums[j])){
                    isnume=true;
                    break;
                }
            }

            if(isnume){
                len=i;
            }else{
                return i;
            }

        }
        return len+1;
    }

    public   int getGGType(){
        return this.GGType;
    }

    public   int getGDOpen(){
        return this.GDOpen;
    }


    public   void Printlog(String value){
        Log.i("print",value);
    }
}
