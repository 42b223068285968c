/*
 * Declares an empty interface that has no members to implement.
 */
package com.zalvetro.dpb

interface DeterminateProgressViewListener
