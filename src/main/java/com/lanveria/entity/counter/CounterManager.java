/*
 * Posts install and start statistics to the Stats server methods through ThreadTask and PHPPost.
 * countInstallInfo stores the Activity in the context field, which explainCountInstall and
 * countStartInfo both read, so it must be called first. Each task fills its phpResult field in
 * onThreadRun and passes it to the caller's listener through afterExplain in onAfterUIRun. The
 * install report is skipped, with an immediate onSucceed, once GameUserCount holds either flag.
 */
package com.lanveria.entity.counter;

import android.app.Activity;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.TreeMap;

public class CounterManager {
	
    private Activity context;
    public void countInstallInfo(Activity activity,final ICallBackListener callBack)
    {
        this.context=activity;
        GameUserCount userCount=GameUserCount.getInstance();
        boolean isInstall=userCount.getIsInstall(activity);
        boolean isCounterSuccess=userCount.getIsCounterSuccess(activity);
        // The request runs only when neither flag is stored. saveIsInstall is called here with
        // both flags true, so after one accepted report every later call goes straight to
        // onSucceed.
        if(!isInstall&&!isCounterSuccess){
        ThreadTask.start( activity, "",false ,new OnThreadTask(){
            PHPResult phpResult=new PHPResult();
            public void onAfterUIRun()
            {
               phpResult.afterExplain(callBack);
            }

            public void onThreadRun()//网络处理
            {
                String method="Stats.countInstallInfo";
                // Resolution is sent as width*height, for example 1080*1920, taken from the real
                // screen size; countStartInfo uses GameConfig.screenWidth and screenHeight
                // instead.
                String mobileResolution=GameConfig.realityScreenWidth+"*"+GameConfig.realityScreenHeight;
                TreeMap<String, Object> param = new TreeMap<String, Object>();
                param.put("resolution", mobileResolution);
                PHPPost phpPost=new PHPPost();
                phpPost.initPost(0);
                
                phpPost.PostURL(phpResult,method, param,10*1000);
                // A nonzero code skips parsing and leaves phpResult as PostURL set it for
                // afterExplain.
                if(phpResult.code==0)
                {
                    explainCountInstall(phpResult);
                }
            }

            public void onUIBackPressed()
            {
            }
            });
        }else{
            callBack.onSucceed();
        }
     }
    
    private void explainCountInstall(PHPResult phpResult){
        // Reads ret.result from the response, defaulting to empty. Only the string "1" marks the
        // install as counted; anything else is recorded as a JSON error on phpResult.
        String result=JSONUtil.getString( JSONUtil.getJSONObject(phpResult.obj, "ret"),"result", "");
        GameUserCount userCount=GameUserCount.getInstance();
        if(result!=null&&result.equals("1")){
            userCount.saveIsInstall(context, true, true);
        }else{
            phpResult.JsonError(Debug.MName()+"result =="+result);
        }
    }
    
    public void countStartInfo(final ICallBackListener callBack)
    {
      // Relies on the context saved by countInstallInfo.
      ThreadTask.start( this.context, "",false , new OnThreadTask(){
           PHPResult phpResult=new PHPResult();
           public void onAfterUIRun()
           {
                phpResult.afterExplain(callBack);
           }

           public void onThreadRun()
           {
                String method="Stats.countStartInfo";
                String mobileResolution=GameConfig.screenWidth+"*"+GameConfig.screenHeight;
                // TreeMap keeps the parameters sorted by key.
                TreeMap<String, Object> param = new TreeMap<String, Object>();
                param.put("mid", 0);
                param.put("resolution",mobileResolution);
                param.put("type",30);
                param.put("platform",PHPCMDConstants.CURRENT_SID);
                PHPPost phpPost=new PHPPost();
                phpPost.initPost(0);
                phpPost.PostURL(phpResult,method, param,10*1000);
                if(LanveriaApp.getApplication().isDebug())
                    Log.d(this, "Stats.countStartInfo = " + phpResult.json);
                if(phpResult.code==0){
                    explainCountStart(phpResult);
                }
           }

           public void onUIBackPressed()
           {
           }
      });
    }
    
    private void explainCountStart(PHPResult phpResult){
    }
    
}
