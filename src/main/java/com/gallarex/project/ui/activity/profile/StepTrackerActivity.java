/*
 * Reads the last week of step counts from the Google Fit History API and shows them on a
 * data-bound screen. onCreate builds the GoogleApiClient and connects it. When onConnected fires,
 * an AsyncTask performs the blocking read off the main thread. Each returned data set is then
 * posted back to the UI thread to be logged and displayed. The client and the binding are shared
 * between these stages, and the read only starts after the connection callback.
 */
package com.gallarex.project.ui.activity.profile;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gallarex.databinding.StepTrackerBinding;
import com.gallarex.project.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StepTrackerActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    private GoogleApiClient googleApiClient;
    private StepTrackerBinding binding;

    private void readStepHistory() {
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        // The range runs from exactly seven days before now up to now, to the millisecond.
        cal.add(Calendar.WEEK_OF_YEAR, -1);
        long startTime = cal.getTimeInMillis();


        java.text.DateFormat dateFormat = DateFormat.getDateInstance();
        Log.e("History", "Range Start: " + dateFormat.format(startTime));
        Log.e("History", "Range End: " + dateFormat.format(endTime));

        // Aggregating step deltas into one-day buckets gives one total per day instead of every
        // raw step sample.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // await blocks its thread for up to one minute, which is why this method runs from
        // FetchStepsTask's background thread.
        DataReadResult dataReadResult = Fitness.HistoryApi.readData(googleApiClient, readRequest).await(1, TimeUnit.MINUTES);

        // A bucketed request fills getBuckets(); the getDataSets() branch handles results that
        // come back without buckets.
        if (dataReadResult.getBuckets().size() > 0) {
            Log.e("History", "Number of buckets: " + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {
                    displayDataSet(dataSet);
                }
            }
        } else if (dataReadResult.getDataSets().size() > 0) {
            Log.e("History", "Number of returned DataSets: " + dataReadResult.getDataSets().size());
            for (DataSet dataSet : dataReadResult.getDataSets()) {
                displayDataSet(dataSet);
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.e("HistoryAPI", "onConnected");
        // Reading starts only after a successful connection; failed or suspended connections are
        // only logged, so no data is shown in those cases.
        new FetchStepsTask().execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step_tracker);
        // Only the History API is requested, and this activity receives both the connected and the
        // failed callbacks.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Fitness.HISTORY_API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before disconnecting, so a late onConnected cannot start a read
        // for a destroyed activity.
        googleApiClient.unregisterConnectionCallbacks(this);
        googleApiClient.unregisterConnectionFailedListener(this);
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("HistoryAPI", "onConnectionFailed");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e("HistoryAPI", "onConnectionSuspended");
    }


    /**
     * This is a non-static inner class, so doInBackground can call the activity's readStepHistory;
     * it returns no result and does nothing after execution.
     */
    private class FetchStepsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            readStepHistory();
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void displayDataSet(DataSet dataSet) {
        // displayDataSet is called from the background read, so every view update is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("History", "Data returned for Data type: " + dataSet.getDataType().getName());
                java.text.DateFormat dateFormat = DateFormat.getDateInstance();
                java.text.DateFormat timeFormat = DateFormat.getTimeInstance();

                for (DataPoint dataPoint : dataSet.getDataPoints()) {
                    Log.e("History", "Data point:");
                    Log.e("History", "\tType: " + dataPoint.getDataType().getName());
                    Log.e("History", "\tStart: " + dateFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) + " " + timeFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)));
                    Log.e("History", "\tEnd: " + dateFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) + " " + timeFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)));

                    // Each data point overwrites the date label, so after the loop it shows the
                    // start date of the last point.
                    binding.dateText.setText(dateFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)));
                    if(dataPoint.getDataType().getName().equals("com.google.step_count.delta")){


                        for (Field field : dataPoint.getDataType().getFields()) {
                            // Step lines accumulate: the current text is trimmed and a new
                            // "Steps:" line is added, so every daily total stays visible.
                            binding.stepsText.setText(binding.stepsText.getText().toString().trim() + "\n" + "Steps: " + dataPoint.getValue(field));
                            // Calories are estimated at 0.045 kcal per step and rounded to two
                            // decimals, so 8000 steps give 360.0 and 1234 steps give 55.53. This
                            // label is overwritten, so only the last point's value remains.
                            double calories = Math.round((0.045 * dataPoint.getValue(field).asInt()) * 100d) / 100d;
                            binding.caloriesText.setText("Calories Burned: " + calories + " Kcal");
                        }
                    }else if(dataPoint.getDataType().equals(DataType.TYPE_CALORIES_EXPENDED)){
                        for (Field field : dataPoint.getDataType().getFields()) {

                        }
                    }else if(dataPoint.getDataType().equals(DataType.TYPE_DISTANCE_DELTA)){
                        for (Field field : dataPoint.getDataType().getFields()) {
                            // Metres are converted to kilometres and rounded to two decimals, so
                            // 1500 m becomes 1.5 km.
                            double distance = Math.round((dataPoint.getValue(field).asFloat()/1000) * 100d) / 100d;
                            binding.distanceText.setText("Distance Covered: " + distance + " Km");
                        }
                    }




                }
            }
        });
    }
}
