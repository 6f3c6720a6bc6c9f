/*
 * Implements AutoEnrollmentPreconditionChecker by taking six collaborators as private constructor
 * properties: a logger, the enrollment repository, the enrollment record data store, a Wearable
 * NodeClient, the feature capability repository and a capability checker. The class body declares
 * nothing but an empty companion object.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.enrollment

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentPreconditionChecker
import com.google.android.gms.wearable.NodeClient

/** A precondition check that determines if auto enrollment can stay enabled. */
class AutoEnrollmentPreconditionCheckerImpl(
  private val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val enrollmentRecordDataStore: EnrollmentRecordDataStore,
  private val nodeClient: NodeClient,
  private val featureCapabilityRepository: FeatureCapabilityRepository,
  private val capabilityChecker: CapabilityChecker,
) : AutoEnrollmentPreconditionChecker {
  /**
   * Being private and empty, this companion object adds no members or constants visible outside
   * the class.
   */
  private companion object
}
