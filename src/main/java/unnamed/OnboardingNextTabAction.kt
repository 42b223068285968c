package unnamed

import com.google.android.material.tabs.TabLayout
import com.alvolor.all.language.translatealllanguage.databinding.ActivityOnboardingBinding

// Moves the onboarding tabs and pager to the next page unless already on the last one.
class OnboardingNextTabAction(
    private val binding: ActivityOnboardingBinding,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val targetIndex = binding.tabLayout.selectedTabPosition
                val tabLayout: TabLayout = binding.tabLayout
                // With three tabs, index 2 is last and nothing moves; with no tab selected the
                // position is -1, so tab 0 is chosen.
                if (targetIndex < tabLayout.tabCount - 1) {
                    tabLayout.getTabAt(targetIndex + 1)?.select()
                    // The pager follows the same index as the tab.
                    binding.viewPager2.currentItem = targetIndex + 1
                }
            }
        }
    }
}
