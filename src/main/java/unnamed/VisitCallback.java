/*
 * Retrofit callback for a visit request that stores the returned tokens. A visit with a non-blank
 * hash sets the interceptor's static visit token, saves it to preferences and updates the visit
 * refresh timer. The visitor hash and the country id are then each saved only if present and
 * non-blank. A failure is only logged, so earlier tokens stay in place.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {

    final SetupVisitJob setupVisitJob;

    public VisitCallback(SetupVisitJob setupVisitJob) {
        this.setupVisitJob = setupVisitJob;
    }

    @Override
    public void success(Visit visit, Response response) {
        onVisitReceived(visit, response);
    }

    public void onVisitReceived(Visit visit, Response response) {
        // A null visit or a blank hash ignores the whole response, so the visitor and country are
        // not saved either, even when present.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            setupVisitJob.application.addToSharedPref("com.udemy.android.sa.ciscoCcnaIn60Days.visit",
                    UdemyAPIRequestInterceptor.visitToken);
            SetupVisitJob.updateVisitRefreshTimer(setupVisitJob.application);

            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                // The visitor token is set only here, so a visit without a visitor keeps any
                // earlier visitor token.
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                setupVisitJob.application.addToSharedPref("com.udemy.android.sa.ciscoCcnaIn60Days.visitor",
                        UdemyAPIRequestInterceptor.visitorToken);
            }

            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                setupVisitJob.application
                        .addToSharedPref("com.udemy.android.sa.ciscoCcnaIn60Days.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        L.e(error);
    }
}
