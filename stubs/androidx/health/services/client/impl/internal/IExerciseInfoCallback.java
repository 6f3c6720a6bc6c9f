// Stand-in for AndroidX Health Services (androidx.health:health-services-client, which no registry
// here serves): the binder callback that IExerciseApiService.getCurrentExerciseInfo hands to the
// Health Services service.
package androidx.health.services.client.impl.internal;

import android.os.IInterface;

public interface IExerciseInfoCallback extends IInterface {}
