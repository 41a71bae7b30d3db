/*
 * ViewModel base that gives subclasses an ApiService, UserPreferences and a resultLiveData stream.
 * Each result is wrapped in a ResultWrapper with a type code and a status, and optionally a
 * message.
 */
package com.gallarex.project.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.ApiClient;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;

public class BaseViewModel extends AndroidViewModel {
    public MutableLiveData<ResultWrapper> resultLiveData = new MutableLiveData<>();
    public ApiService service = ApiClient.getApiService() ;
    public UserPreferences userPreferences;

    public BaseViewModel(Application mApplication) {
        super(mApplication);
        userPreferences = UserPreferences.getInstance(mApplication);
    }

    public void postResult(int type, ResultStatus resultStatus) {
        // postValue may be called off the main thread; if several posts land before it runs,
        // observers get only the last.
        resultLiveData.postValue(new ResultWrapper(type, resultStatus));
    }
    public void postResultWithMessage(int type, ResultStatus resultStatus,String message) {
        resultLiveData.postValue(new ResultWrapper(type, resultStatus,message));
    }
}
